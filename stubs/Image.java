/*
 * Wraps an lcdui image loaded from the jar, and scales it by copying, for each target pixel, the
 * nearest source pixel.
 */
import java.io.IOException;

/**
 * Stand-in for the UI toolkit's image: an lcdui Image from the jar, scaled to a width with its
 * height in proportion.
 */
class Image
{
    final javax.microedition.lcdui.Image image;

    private Image(final javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    static Image createImage(final String path) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(path));
    }

    Image scaledToWidth(final int width) {
        final int sourceWidth = this.image.getWidth();
        final int sourceHeight = this.image.getHeight();
        final int height = sourceHeight * width / sourceWidth;
        final int[] source = new int[sourceWidth * sourceHeight];
        final int[] scaled = new int[width * height];
        this.image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        for (int i = 0; i < scaled.length; ++i) {
            scaled[i] = source[i / width * sourceHeight / height * sourceWidth + i % width * sourceWidth / width];
        }
        return new Image(javax.microedition.lcdui.Image.createRGBImage(scaled, width, height, true));
    }
}
