/**
 * Stand-in for the UI toolkit's screen transitions (slide, fade). It has no animation: the display
 * switches screens at once.
 */
class bf
{
    static bf b(final int direction, final boolean forward, final int millis) {
        return new bf();
    }

    static bf a(final int millis) {
        return new bf();
    }
}
