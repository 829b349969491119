/*
 * A coroutine body whose work is chosen by kind. Kinds 0 and 1 run against a StateControllerScope
 * and pass the stored id to its controller's update. Kind 2, built from an AppUpdater, checks a
 * finished DownloadManager download. It flips a flag in the updater's state flow, looks up the row
 * for the id and finds the local file. It checks the file against the expected hash, clears the
 * updater's pending download and hash, and then publishes either a ready message or an error.
 * invoke always builds a fresh instance (through m or a constructor), sets its receiver, and runs
 * invokeSuspend with Unit.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalbemex.R;

import java.io.File;

public final class ApkDownloadCheck extends SuspendLambda implements Function2 {
    /**
     * Picks the branch in invoke, m and invokeSuspend: 0 and 1 come from the three-argument
     * constructor, and 2 from the AppUpdater constructor.
     */
    public final int kind;
    public final long id;
    /**
     * An AppUpdater for kind 2 and a StateControllerScope for kinds 0 and 1. It is not final
     * because invoke and m assign it after construction, and the three-argument constructor leaves
     * it null.
     */
    public Object receiver;

    /**
     * The only way to create kind 2; the updater and the download id are both needed by
     * invokeSuspend.
     */
    public ApkDownloadCheck(AppUpdater appUpdater, long id, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = appUpdater;
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each call runs on a new instance, so this one can be invoked again. The value
        // invokeSuspend returns is discarded and Unit.INSTANCE is returned.
        switch (this.kind) {
            case 0:
                StateControllerScope scope = (StateControllerScope) first;
                Continuation continuation = (Continuation) second;
                ApkDownloadCheck apkDownloadCheck = new ApkDownloadCheck(this.id, continuation, 0);
                apkDownloadCheck.receiver = scope;
                Unit unit = Unit.INSTANCE;
                apkDownloadCheck.invokeSuspend(unit);
                return unit;
            case 1:
                StateControllerScope scope2 = (StateControllerScope) first;
                Continuation continuation2 = (Continuation) second;
                ApkDownloadCheck apkDownloadCheck2 = new ApkDownloadCheck(this.id, continuation2, 1);
                apkDownloadCheck2.receiver = scope2;
                Unit unit2 = Unit.INSTANCE;
                apkDownloadCheck2.invokeSuspend(unit2);
                return unit2;
            default:
                ((ApkDownloadCheck) m((Continuation) second, (CoroutineScope) first)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                ApkDownloadCheck apkDownloadCheck = new ApkDownloadCheck(this.id, continuation, 0);
                apkDownloadCheck.receiver = value;
                return apkDownloadCheck;
            case 1:
                ApkDownloadCheck apkDownloadCheck2 = new ApkDownloadCheck(this.id, continuation, 1);
                apkDownloadCheck2.receiver = value;
                return apkDownloadCheck2;
            default:
                return new ApkDownloadCheck((AppUpdater) this.receiver, this.id, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                CommonUtils.throwIfFailed(result);
                StateController controller = ((StateControllerScope) this.receiver).controller;
                StateController.update(controller, controller.state, this.id, 1);
                return Unit.INSTANCE;
            case 1:
                CommonUtils.throwIfFailed(result);
                StateController controller2 = ((StateControllerScope) this.receiver).controller;
                StateController.update(controller2, controller2.state, this.id, 1);
                return Unit.INSTANCE;
            default:
                CommonUtils.throwIfFailed(result);
                AppUpdater appUpdater = (AppUpdater) this.receiver;
                Context context = appUpdater.context;
                MutableStateFlow stateFlow = appUpdater.state;
                // Compare-and-set loop: if another writer changed the state between getValue and
                // compareAndSet, it rereads and retries, so no concurrent update is lost.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, UpdateStatus.copy((UpdateStatus) value, false, false, false, null, null, null, true, 127))) {
                        break;
                    }
                }
                ApkDownloader downloader = appUpdater.downloads;
                String expectedHash = appUpdater.expectedHash;
                DownloadManager manager = (DownloadManager) downloader.context.getSystemService("download");
                // Filters by the single download id, so the cursor holds at most that row; it is
                // empty if the download was removed.
                Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(this.id));
                VerifyResult verifyResult;
                try {
                    // No row for the id gives a failure result with a fixed message and no file.
                    if (!cursor.moveToFirst()) {
                        verifyResult = new VerifyResult(false,
                                "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u0430",
                                null);
                    } else if (ApkDownloader.readInt(cursor, "status") != 8) {
                        // 8 is DownloadManager.STATUS_SUCCESSFUL
                        String message = "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043d\u0435 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0430 (\u043a\u043e\u0434 "
                                + ApkDownloader.readInt(cursor, "reason") + ")";
                        // Any status other than successful fails, with the row's reason number
                        // appended in parentheses to the message.
                        verifyResult = new VerifyResult(false, message, null);
                    } else {
                        // getColumnIndex returns -1 for a missing column. Checking it and isNull
                        // before getString avoids an exception and treats both cases as absent.
                        int uriIndex = cursor.getColumnIndex("local_uri");
                        String localUri;
                        if (uriIndex >= 0 && !cursor.isNull(uriIndex)) {
                            localUri = cursor.getString(uriIndex);
                        } else {
                            localUri = null;
                        }
                        Uri uri;
                        if (localUri != null) {
                            uri = Uri.parse(localUri);
                        } else {
                            uri = null;
                        }
                        File file;
                        // Only a file: URI is turned straight into a path. A null URI or any other
                        // scheme falls back to the local_filename column.
                        if (uri != null && ObjectUtils.areEqual(uri.getScheme(), "file")) {
                            String path = uri.getPath();
                            if (path != null) {
                                file = new File(path);
                            } else {
                                file = null;
                            }
                        } else {
                            int nameIndex = cursor.getColumnIndex("local_filename");
                            String localName;
                            if (nameIndex >= 0 && !cursor.isNull(nameIndex)) {
                                localName = cursor.getString(nameIndex);
                            } else {
                                localName = null;
                            }
                            // A blank file name counts as missing, just like a null one.
                            if (localName != null && !StringOps.isBlank(localName)) {
                                file = new File(localName);
                            } else {
                                file = null;
                            }
                        }
                        // Without a usable file, verification cannot run, so the result is a
                        // failure with a fixed message.
                        if (file == null) {
                            verifyResult = new VerifyResult(false,
                                    "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0444\u0430\u0439\u043b \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438",
                                    null);
                        } else {
                            String trimmedHash;
                            // A null or whitespace-only expected hash becomes "" and skips
                            // hashing. For example, "  " trims to "", the length check is 0, and
                            // the download is accepted as is.
                            if (expectedHash != null) {
                                trimmedHash = StringOps.trim(expectedHash).toString();
                            } else {
                                trimmedHash = null;
                            }
                            if (trimmedHash == null) {
                                trimmedHash = "";
                            }
                            if (trimmedHash.length() == 0) {
                                verifyResult = new VerifyResult(true, null, file);
                            } else if (!FileHashes.matches(file, trimmedHash)) {
                                // On a hash mismatch, the local file is deleted and the download
                                // removed from the manager, so the rejected APK cannot be picked
                                // up again.
                                file.delete();
                                manager.remove(this.id);
                                verifyResult = new VerifyResult(false,
                                        "\u041a\u043e\u043d\u0442\u0440\u043e\u043b\u044c\u043d\u0430\u044f \u0441\u0443\u043c\u043c\u0430 APK \u043d\u0435 \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u0435\u0442. \u0424\u0430\u0439\u043b \u0443\u0434\u0430\u043b\u0451\u043d \u2014 \u0441\u043a\u0430\u0447\u0430\u0439\u0442\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0441\u043d\u043e\u0432\u0430.",
                                        null);
                            } else {
                                verifyResult = new VerifyResult(true, null, file);
                            }
                        }
                    }
                } catch (Throwable th) {
                    // On any exception, the cursor is closed together with the original throwable,
                    // which is then rethrown. The normal path closes it on the next line after the
                    // try.
                    CloseableUtils.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
                // The raw field is read before it is cleared, so the message below reflects
                // whether a hash was set. A blank value such as "  " picks the no-hash message,
                // which matches the skipped check above.
                String hash = appUpdater.expectedHash;
                // Both fields are cleared whether verification passed or failed, so the next check
                // starts without this download's data.
                appUpdater.pendingDownload = null;
                appUpdater.expectedHash = null;
                if (verifyResult.success) {
                    String string = (hash == null || StringOps.isBlank(hash)) ? context.getString(R.string.app_update_download_ready_no_hash) : context.getString(R.string.app_update_download_verified);
                    string.getClass();
                    while (true) {
                        Object value2 = stateFlow.getValue();
                        // This copy passes false where the first copy passed true, and puts the
                        // message in its own slot.
                        if (stateFlow.compareAndSet(value2, UpdateStatus.copy((UpdateStatus) value2, false, false, false, null, null, string, false, 63))) {
                            break;
                        }
                    }
                } else {
                    Object value3;
                    String error;
                    // The error is recomputed on every retry. If the result carries no message,
                    // the generic verify-failed string is used instead.
                    do {
                        value3 = stateFlow.getValue();
                        error = verifyResult.error;
                        if (error == null) {
                            error = context.getString(R.string.app_update_verify_failed);
                            error.getClass();
                        }
                    } while (!stateFlow.compareAndSet(value3, UpdateStatus.copy((UpdateStatus) value3, false, false, false, null, error, null, false, 63)));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for kinds 0 and 1; receiver stays null until invoke or m sets it.
     */
    public ApkDownloadCheck(long id, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.id = id;
    }
}
