/**
 * Stand-in for the UI toolkit's action event: made with its source, which is a command (as) when
 * a soft key or a command button fired it.
 */
class aj
{
    private final Object source;

    aj(final Object source) {
        this.source = source;
    }

    Object a() {
        return this.source;
    }

    as a_2() {
        return this.source instanceof as ? (as)this.source : null;
    }
}
