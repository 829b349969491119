/*
 * Lets one class stand for every bound MoviesViewModel action that the home screen passes down.
 * The caller picks the arity by calling invoke with no argument or one, and id then selects the
 * method. The receiver stored by FunctionReferenceImpl must be a MoviesViewModel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the MoviesViewModel actions that the home screen hands down
 * (viewModel::ensureSectionLoaded and so on). id picks the action: 9 to 16 take one argument, 6
 * (retry) none. Equality is the reference's (receiver, name, signature), so a rebuilt reference to
 * the same action compares equal.
 */
public final class HomeActionRef extends FunctionReferenceImpl implements Function1, Function0 {
    public final int id;

    /** The int before id is not stored. */
    public HomeActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    /**
     * The no-argument form ignores id and always retries.
     */
    @Override
    public Object invoke() {
        ((MoviesViewModel) this.receiver).retry();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        MoviesViewModel viewModel = (MoviesViewModel) this.receiver;
        // Ids 9 and 13 take a Category and the rest take a String; any other type fails with
        // ClassCastException.
        switch (this.id) {
            case 9:
                viewModel.ensureSectionLoaded((Category) arg);
                break;
            case 10:
                viewModel.ensureCountryLoaded((String) arg);
                break;
            case 11:
                viewModel.ensureGenreLoaded((String) arg);
                break;
            case 12:
                viewModel.ensureVoiceoverLoaded((String) arg);
                break;
            case 13:
                viewModel.loadMoreSection((Category) arg);
                break;
            case 14:
                viewModel.loadMoreCountry((String) arg);
                break;
            case 15:
                viewModel.loadMoreGenre((String) arg);
                break;
            // Id 16, and any id not listed above, loads more of a voiceover.
            default:
                viewModel.loadMoreVoiceover((String) arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
