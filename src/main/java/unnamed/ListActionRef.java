package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the actions of the lists screens' view models that the screens hand down
 * (viewModel::load, viewModel::showRenameDialog, viewModel::removeMovie and so on): the receiver is
 * a MovieListsViewModel or a ListViewModel, the name picks the action. Equality is the reference's
 * (receiver, name, signature).
 */
public final class ListActionRef extends FunctionReferenceImpl implements Function0, Function1, Function2 {
    public ListActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        if (this.receiver instanceof ListViewModel) {
            ListViewModel list = (ListViewModel) this.receiver;
            switch (getName()) {
                case "clearAll": list.clearAll(); break;
                case "loadMore": list.loadMore(); break;
                default: list.load(); break;
            }
            return Unit.INSTANCE;
        }
        MovieListsViewModel lists = (MovieListsViewModel) this.receiver;
        switch (getName()) {
            case "showCreateDialog": lists.showCreateDialog(); break;
            case "createList": lists.createList(); break;
            case "renameList": lists.renameList(); break;
            case "deleteList": lists.deleteList(); break;
            case "dismissDialogs": lists.dismissDialogs(); break;
            default: lists.load(); break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.receiver instanceof ListViewModel) {
            ((ListViewModel) this.receiver).removeMovie(((Number) arg).intValue());
        } else {
            ((MovieListsViewModel) this.receiver).onDialogNameChange((String) arg);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object listId, Object name) {
        MovieListsViewModel lists = (MovieListsViewModel) this.receiver;
        if (getName().equals("showDeleteDialog")) {
            lists.showDeleteDialog(((Number) listId).intValue(), (String) name);
        } else {
            lists.showRenameDialog(((Number) listId).intValue(), (String) name);
        }
        return Unit.INSTANCE;
    }
}
