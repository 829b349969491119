package unnamed;

/** Keeps the last value and passes each change to onChange. */
public final class ValueChangeHandler extends BaseSelector implements SelectionListener {
    public Function1 onChange;
    public ProgressEvent value;

    @Override
    public final void onChanged(ProgressEvent value) {
        // Equal repeats, null after null included, are ignored. onChange must be set before the
        // first real change.
        if (!ComposeValidator.areEqual(this.value, value)) {
            this.value = value;
            this.onChange.invoke(value);
        }
    }
}
