/**
 * Stand-in for the UI toolkit's screen transitions (slide, fade). It has no animation: the display
 * switches screens at once.
 */
class Transition
{
    static Transition slide(final int direction, final boolean forward, final int millis) {
        return new Transition();
    }

    static Transition fade(final int millis) {
        return new Transition();
    }
}
