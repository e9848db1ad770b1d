/**
 * Stand-in for the UI toolkit's screen transitions (slide, fade). It has no animation: the display
 * switches screens at once.
 */
class Transition
{
    static Transition b(final int direction, final boolean forward, final int millis) {
        return new Transition();
    }

    static Transition a(final int millis) {
        return new Transition();
    }
}
