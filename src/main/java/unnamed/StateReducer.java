/*
 * This one Function1 class takes its behaviour from the int i passed at construction. Each case
 * casts its argument to the type it expects. Depending on the case, it configures a navigation
 * builder, returns an updated copy of a torrent job, maps a value to a key or string, creates an
 * object or sets a state to false. Cases that configure a builder or set a state return Unit, and
 * the rest return the value they compute. An argument of the wrong type throws ClassCastException.
 * Most cases call getClass first, so a null argument fails at that point.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import com.jalbemex.core.data.dto.UserMovieListBrief;
import com.jalbemex.core.data.tv.TvCategoryFilter;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class StateReducer implements Function1 {
    public final int i;

    public StateReducer(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        switch (this.i) {
            case 0:
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                options.getClass();
                // Pops back to the catalog/studios destination. The nested reducer 10 makes the
                // pop inclusive, so that destination is removed as well.
                options.popUpTo("catalog/studios", new StateReducer(10));
                return unit2;
            case 1:
                NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                builder.getClass();
                // Declares an int argument with no default value.
                builder.setType(NavType.IntType);
                return unit2;
            case 2:
                NavArgumentBuilder builder2 = (NavArgumentBuilder) obj;
                builder2.getClass();
                NavArgumentBuilder spec = builder2;
                spec.setType(NavType.IntType);
                // Declares an int argument with a default of -1, which is used when no value is
                // supplied.
                spec.setDefaultValue(-1);
                return unit2;
            case 3:
                NavArgumentBuilder builder3 = (NavArgumentBuilder) obj;
                builder3.getClass();
                NavArgumentBuilder spec2 = builder3;
                spec2.setType(NavType.StringType);
                // Declares a string argument whose default is the empty string.
                spec2.setDefaultValue("");
                return unit2;
            case 4:
                NavArgumentBuilder builder4 = (NavArgumentBuilder) obj;
                builder4.getClass();
                builder4.setType(NavType.IntType);
                return unit2;
            case 5:
                NavOptionsBuilder options2 = (NavOptionsBuilder) obj;
                options2.getClass();
                // Single-top launch reuses the destination when it is already on top instead of
                // stacking a second copy.
                options2.setLaunchSingleTop(true);
                return unit2;
            case 6:
                TorrentJob job = (TorrentJob) obj;
                job.getClass();
                // Marks the job as failed with a Russian message saying the file is damaged, will
                // not play and the episode should be downloaded again.
                return TorrentJob.copy(job, null, 0.0f, TorrentStatus.Error, null, "Файл повреждён и не воспроизводится. Перекачайте серию.", null, null, false, 15103);
            case 7:
                TorrentJob job2 = (TorrentJob) obj;
                job2.getClass();
                // Sets the job back to Downloading, with a Russian message saying a damaged file
                // was found and is being downloaded again.
                return TorrentJob.copy(job2, null, 0.0f, TorrentStatus.Downloading, null, "Обнаружен повреждённый файл. Перекачиваем…", null, null, false, 14975);
            case 8:
                TorrentJob job3 = (TorrentJob) obj;
                job3.getClass();
                // Only a downloading job is paused. Any other status returns the same instance
                // unchanged, so calling this twice is harmless.
                return job3.status == TorrentStatus.Downloading ? TorrentJob.copy(job3, null, 0.0f, TorrentStatus.Paused, null, null, null, null, false, 16127) : job3;
            case 9:
                TorrentJob job4 = (TorrentJob) obj;
                job4.getClass();
                // Only a paused job resumes. Jobs in any other status, including Error, are
                // returned unchanged.
                return job4.status == TorrentStatus.Paused ? TorrentJob.copy(job4, null, 0.0f, TorrentStatus.Downloading, null, null, null, null, false, 16127) : job4;
            case 10:
                PopUpToBuilder toggle = (PopUpToBuilder) obj;
                toggle.getClass();
                // Makes the pop-up inclusive, so the target destination is popped as well.
                toggle.setInclusive(true);
                return unit2;
            case 11:
                ((Integer) obj).getClass();
                // The integer is only null-checked, and each call returns a fresh flag set to
                // false.
                return new AtomicBoolean(false);
            case 12:
                TorrentJob job5 = (TorrentJob) obj;
                job5.getClass();
                // Marks the job as failed with a Russian message saying the torrent metadata could
                // not be fetched.
                return TorrentJob.copy(job5, null, 0.0f, TorrentStatus.Error, null, "Не удалось получить метаданные торрента", null, null, false, 15103);
            case 13:
                TorrentJob job6 = (TorrentJob) obj;
                job6.getClass();
                return TorrentJob.copy(job6, null, 0.0f, TorrentStatus.Error, null, "Ошибка загрузки торрента", null, null, false, 15103);
            case 14:
                // Unlike the cases above, this one has no early null check. It moves the job to
                // Downloading whatever its current status.
                return TorrentJob.copy((TorrentJob) obj, null, 0.0f, TorrentStatus.Downloading, null, null, null, null, false, 16127);
            case 15:
                // Marks the job as failed with a Russian message saying the file did not load and
                // the user should check seeds and retry.
                return TorrentJob.copy((TorrentJob) obj, null, 0.0f, TorrentStatus.Error, null, "Файл не загружен. Проверьте сиды и попробуйте снова.", null, null, false, 15103);
            case 16:
                // Marks the job as failed with a Russian message saying the download stopped and
                // the user should check the connection and seeds.
                return TorrentJob.copy((TorrentJob) obj, null, 0.0f, TorrentStatus.Error, null, "Загрузка остановилась. Проверьте интернет и наличие сидов.", null, null, false, 15103);
            case 17:
                // Moves the job into the state where it waits for the user to pick files.
                return TorrentJob.copy((TorrentJob) obj, null, 0.0f, TorrentStatus.AwaitingFileSelection, null, null, null, null, false, 11903);
            case 18:
                PopUpToBuilder toggle2 = (PopUpToBuilder) obj;
                toggle2.getClass();
                toggle2.setInclusive(true);
                return unit2;
            case 19:
                File file = (File) obj;
                file.getClass();
                // Directories and other non-regular files yield false. A trailing ".part" is
                // removed before the name check, so for example "ep1.mkv.part" is tested as
                // "ep1.mkv".
                if (file.isFile()) {
                    byte[] bytes = MediaFileUtils.tagSignatureA;
                    String name = file.getName();
                    name.getClass();
                    if (MediaFileUtils.isMediaFileName(StringsKt.removeSuffix(name, ".part"))) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 20:
                Context context = (Context) obj;
                context.getClass();
                // Creates a new layout for each context passed in. No instance is reused.
                return new HoverAwareFrameLayout(context);
            case 21:
                MutableState state = (MutableState) obj;
                state.getClass();
                // Sets the state to false and returns Unit.
                state.setValue(false);
                return unit2;
            case 22:
                TvCategoryFilter status = (TvCategoryFilter) obj;
                status.getClass();
                // Maps a category filter to its key field.
                return status.key;
            case 23:
                String value = (String) obj;
                value.getClass();
                // JSONObject.quote wraps the value in double quotes and escapes it for JSON, so
                // the text a"b becomes "a\"b" with the inner quote escaped.
                String quote = JSONObject.quote(value);
                quote.getClass();
                return quote;
            case 24:
                String value2 = (String) obj;
                value2.getClass();
                // Removes leading and trailing whitespace, so "  abc \n" becomes "abc".
                return StringsKt.trim((CharSequence) value2).toString();
            case 25:
                PopUpToBuilder toggle3 = (PopUpToBuilder) obj;
                toggle3.getClass();
                toggle3.setInclusive(true);
                return unit2;
            case 26:
                UserMovieListBrief value3 = (UserMovieListBrief) obj;
                value3.getClass();
                // Maps a list summary to its id.
                return value3.getId();
            case 27:
                MutableState state2 = (MutableState) obj;
                state2.getClass();
                // Sets the state to false and returns Unit.
                state2.setValue(false);
                return unit2;
            // Returns a new result with nothing to dispose on every call. The scope is only null-checked.
            default:
                ((DisposableEffectScope) obj).getClass();
                return (DisposableEffectResult) () -> { };
        }
    }
}
