/*
 * Dispatches one call to one of several handlers, picked by the functionId field, with receiver
 * cast to the handler's owner and arg to its input. The movie-page cases write a preference first,
 * then mirror it into observable state, or launch a coroutine and return at once. Every state
 * change goes through a compareAndSet retry loop on a MutableState2, so concurrent writers never
 * lose each other's fields. Case 23 turns an Android key event into typed text or an editing
 * command on a text field and reports whether it consumed the event. The TV-channel cases and the
 * default case write a single field into their view model's state.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.jalbemex.core.data.dto.MovieTranslation;
import com.jalbemex.core.data.dto.TvChannelItem;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * Cases of SettingsStateUpdater (moved here unchanged; out of the build) that read what the app does
 * not have: cases 0-7, the first commit's movie-page store (MovieDetailStore with its settings,
 * storage and torrent repository, MediaCoroutine, SubmitTextLambda, and a 50-value
 * MovieDetailUiState.copy with download/storage/progress-sync fields the app's movie page lacks);
 * case 10, PlaybackJob.select (no view model of the app has it); cases 24-26, the TV channels' state
 * setters (TvChannelsState has no Java-callable masked copy; the app's channels screen calls
 * TvChannelsViewModel.selectCategory/updateSearchQuery/selectChannel, which do the same); case 23, a
 * copy of Compose's TextFieldKeyInput.process reading its private fields (TextKeyInput, DeadKeyState,
 * EditCommandContext, KeyCommandAction, UndoHistory); the default case, ListFilterViewModel/ListFilterState (no such list
 * screen in the app). No line of the app constructs these ids.
 */
final class SettingsStateUpdaterRest {
   /**
    * functionId and receiver are read once into locals, so a change to those fields during the
    * call has no effect. If receiver or arg is not the type a case expects, the cast throws
    * ClassCastException before that case changes anything.
    */
   public final Object invoke(Object arg) {
      // Every case returns Unit except 23, which returns whether the key event was consumed.
      int functionId = this.functionId;
      // Only case 23 reads this. It starts true, and each path that refuses the event sets it to
      // false.
      boolean handled = true;
      // Only case 3's volume search uses this counter, and it starts at the first volume.
      int index = 0;
      // Only case 1 sets this. It stays null unless a file path is found.
      String filePath = null;
      UnitValue unit = UnitValue.INSTANCE;
      Object receiver = this.receiver;
      switch (functionId) {
      // The preference is written first and then mirrored into the observable state, so the stored
      // value and the UI agree.
      case 0: {
         // A null arg makes the unboxing on the next line throw before the preference is written.
         Boolean enabledBox = (Boolean) arg;
         boolean enabled = enabledBox;
         StoragePrefs settings = ((MovieDetailStore) receiver).settings;
         // SharedPreferences apply() updates memory at once and writes to disk in the background,
         // so the state update below does not wait for the disk write.
         settings.prefs.edit().putBoolean("auto_play_next_episode", enabled).apply();
         MutableState2 autoPlay = settings.autoPlayNextEpisode;
         // getClass() is used as a null check: a null field throws NullPointerException before any
         // update.
         autoPlay.getClass();
         // The boxed value is passed on as it was received.
         autoPlay.updateState(null, enabledBox);
         return unit;
      }
      case 1: {
         Boolean enabledBox = (Boolean) arg;
         boolean enabled = enabledBox;
         MovieDetailStore store = (MovieDetailStore) receiver;
         StoragePrefs settings = store.settings;
         settings.prefs.edit().putBoolean("auto_download_next_episode", enabled).apply();
         MutableState2 autoDownload = settings.autoDownloadNextEpisode;
         autoDownload.getClass();
         autoDownload.updateState(null, enabledBox);
         // This is the store's page state. It is replaced only through compareAndSet, never
         // written directly.
         MutableState2 uiState = store.uiState;

         Object current;
         MovieDetailUiState state;
         // Retry loop: compareAndSet only succeeds if no other writer replaced the state since it
         // was read. On failure the copy is rebuilt from the fresh value, so concurrent changes to
         // other fields are kept.
         do {
            Object value;
            // current is kept as the expected value. compareAndSet succeeds only while the state
            // is still this same object.
            current = value = uiState.getValue();
            state = (MovieDetailUiState) value;
         } while (!uiState.compareAndSet(current, MovieDetailUiState.copy(state, null, null, null, null, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, null, 0L, false, enabled, null, null, null, null, 0, null, false, false, -1, 130815)));

         // Only switching the option on tries to start a download; switching it off just records
         // the choice.
         if (enabled) {
            // Any failure while finding or starting the next download is swallowed. The preference
            // and state written above stay as they are.
            try {
               // The state is read again after the update above.
               String pendingPath = ((MovieDetailUiState) uiState.getValue()).downloadFilePath;
               // Both fields are read after the retry loop, so they reflect any concurrent writer
               // as well as this update.
               ActiveDownload activeDownload = ((MovieDetailUiState) uiState.getValue()).activeDownload;
               TorrentJob job;
               // A pending file path wins. Otherwise the job is matched by the active download's
               // job id among this movie's jobs. With neither, nothing is started.
               if (pendingPath != null) {
                  job = store.findJobByPath(pendingPath);
               } else if (activeDownload != null) {
                  // The search covers only the jobs returned for this store's movieKey.
                  Iterator iterator = store.torrentRepository.jobsFor(store.movieKey).iterator();
                  Object candidate;
                  do {
                     // The job stays null when no job of this movie has the matching id.
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }
                     candidate = iterator.next();
                  } while (((TorrentJob) candidate).id != activeDownload.jobId);
                  job = (TorrentJob) candidate;
               } else {
                  job = null;
               }

               // A null job covers both a path with no job and an active download whose job is
               // gone. Either way, nothing starts.
               if (job != null) {
                  // A pending path is used as it is. Otherwise the file is looked up in the job by
                  // the active download's file id.
                  if (pendingPath == null) {
                     // A job can hold several content files. Only the one whose id matches the
                     // active download's fileId is used.
                     Iterator iterator = job.contentFiles.iterator();
                     Object candidate;
                     TorrentFile file;
                     do {
                        if (!iterator.hasNext()) {
                           candidate = null;
                           break;
                        }
                        candidate = iterator.next();
                        file = (TorrentFile) candidate;
                     } while (activeDownload == null || file.id != activeDownload.fileId);
                     TorrentFile match = (TorrentFile) candidate;
                     // With no file id matching, filePath stays null and no download starts.
                     if (match != null) {
                        filePath = match.path;
                     }
                  } else {
                     filePath = pendingPath;
                  }

                  if (filePath != null) {
                     // The chosen job and path are passed together. An exception from here is
                     // caught below.
                     store.downloadFile(job, filePath);
                  }
               }
            } catch (Throwable ignored) {
               // errors while starting the follow-up download are ignored
            }
         }

         return unit;
      }
      case 2: {
         // getClass() throws NullPointerException for a null snapshot before any state is read.
         TvPlayerProgressSnapshot snapshot = (TvPlayerProgressSnapshot) arg;
         snapshot.getClass();
         MovieDetailStore store = (MovieDetailStore) receiver;
         store.getClass();
         MutableState2 uiState = store.uiState;
         // Progress is sent only when both tracking and sync are enabled. The send runs on the
         // background scope, so this call does not wait for it.
         if (((MovieDetailUiState) uiState.getValue()).progressTrackingEnabled && ((MovieDetailUiState) uiState.getValue()).progressSyncEnabled) {
            // The coroutine runs on MovieDetailStore's static backgroundScope, unlike cases 5 to
            // 7, which use scopeOf(store).
            ComposeUtils.launch(MovieDetailStore.backgroundScope, null, null, new MediaCoroutine(store, snapshot, null, 1), 3);
         }

         return unit;
      }
      case 3: {
         // The key is compared against each volume by matchesVolume, not used directly as the
         // stored id.
         String volumeKey = (String) arg;
         volumeKey.getClass();
         MovieDetailStore store = (MovieDetailStore) receiver;
         store.getClass();
         MutableState2 uiState = store.uiState;
         // The volume can only change while no download is active. Otherwise only the
         // "storage_change_blocked" key is set on the state, and the preferences are left alone.
         if (((MovieDetailUiState) uiState.getValue()).activeDownload == null) {
            StorageManager storage = store.storage;
            storage.getClass();
            // The volumes are searched in list order, so the first matching volume wins.
            ArrayList volumes = storage.volumes();
            int size = volumes.size();
            Object candidate;
            do {
               // Linear search with matchesVolume. An unknown key returns without changing
               // anything.
               if (index >= size) {
                  candidate = null;
                  break;
               }
               candidate = volumes.get(index);
               // index is advanced after the read, so candidate is always the element just tested.
               index++;
            } while (!StorageManager.matchesVolume(volumeKey, (TorrentStorageVolume) candidate));
            TorrentStorageVolume volume = (TorrentStorageVolume) candidate;
            if (volume == null) {
               // An unknown key returns before the preferences or the state are touched.
               return unit;
            }

            String volumeId = volume.volumeId;
            // Persist, mirror into state, then refresh, so the storage info shown follows the new
            // volume.
            storage.settings.prefs.edit().putString("download_storage_volume_id", volumeId).apply();
            MutableState2 selectedVolume = storage.selectedVolumeId;
            selectedVolume.getClass();
            selectedVolume.updateState(null, volumeId);
            // refreshStorage runs last, after both the preference and selectedVolumeId hold the
            // new id.
            store.refreshStorage();
            return unit;
         }

         Object value;
         // The loop body is empty. The condition re-reads the state on each attempt and retries
         // until no other writer got in between.
         while (!uiState.compareAndSet(value = uiState.getValue(), MovieDetailUiState.copy((MovieDetailUiState) value, null, null, null, null, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, null, false, false, false, false, null, null, null, null, null, "storage_change_blocked", null, null, false, false, false, null, null, null, 0L, false, false, null, null, null, null, 0, null, false, false, -536870913, 131071))) {
         }

         return unit;
      }
      case 4: {
         String folderName = (String) arg;
         folderName.getClass();
         MovieDetailStore store = (MovieDetailStore) receiver;
         store.getClass();
         MutableState2 uiState = store.uiState;
         // Same guard as the volume change: an active download blocks the folder change.
         if (((MovieDetailUiState) uiState.getValue()).activeDownload != null) {
            Object value;
            // This is the same copy as case 3's blocked branch, so both refusals show the same
            // key.
            while (!uiState.compareAndSet(value = uiState.getValue(), MovieDetailUiState.copy((MovieDetailUiState) value, null, null, null, null, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, null, false, false, false, false, null, null, null, null, null, "storage_change_blocked", null, null, false, false, false, null, null, null, 0L, false, false, null, null, null, null, 0, null, false, false, -536870913, 131071))) {
            }
         } else {
            StorageManager storage = store.storage;
            storage.getClass();
            // Only the sanitized name is stored; the raw input never reaches preferences.
            String sanitized = StorageManager.sanitizeFolderName(folderName);
            StoragePrefs settings = storage.settings;
            settings.getClass();
            settings.prefs.edit().putString("download_folder_name", sanitized).apply();
            // Unlike the volume change, no state field is set directly here. The new folder
            // reaches the page only through refreshStorage.
            store.refreshStorage();
         }

         return unit;
      }
      case 5: {
         // Any Number is accepted and narrowed with intValue, so a Long or Double arg is
         // truncated.
         int rating = ((Number) arg).intValue();
         MovieDetailStore store = (MovieDetailStore) receiver;
         store.getClass();
         // The rating is sent from a coroutine on the store's scope; this returns before it
         // completes.
         ComposeUtils.launch(ComposeButtonStyle.scopeOf(store), null, null, new RateMovieSuspendLambda(store, rating, null, 0), 3);
         return unit;
      }
      case 6: {
         String text = (String) arg;
         text.getClass();
         MovieDetailStore store = (MovieDetailStore) receiver;
         store.getClass();
         // Text is trimmed before the check and before sending. Input that is blank after trimming
         // is dropped without a launch.
         String trimmed = StringOps.trim(text).toString();
         if (!StringOps.isBlank(trimmed)) {
            ComposeUtils.launch(ComposeButtonStyle.scopeOf(store), null, null, new SubmitTextLambda(store, trimmed, null), 3);
         }

         return unit;
      }
      case 7: {
         MovieTranslation translation = (MovieTranslation) arg;
         translation.getClass();
         MovieDetailStore store = (MovieDetailStore) receiver;
         store.getClass();
         // The coroutine gets the translation and the store. It is launched before the state
         // update below, and that update does not wait for it.
         ComposeUtils.launch(ComposeButtonStyle.scopeOf(store), null, null, new MediaCoroutine(translation, store, null, 2), 3);
         MutableState2 uiState = store.uiState;

         Object current;
         MovieDetailUiState state;
         Integer externalId;
         EmptyItems emptyItems;
         do {
            Object value;
            current = value = uiState.getValue();
            state = (MovieDetailUiState) value;
            // A translation without an external id keeps the previous one. Every selection also
            // resets a list field to EmptyItems.
            externalId = translation.getExternalId();
            if (externalId == null) {
               externalId = state.translationExternalId;
            }
            emptyItems = EmptyItems.INSTANCE;
         } while (!uiState.compareAndSet(current, MovieDetailUiState.copy(state, null, null, null, translation, null, null, externalId, false, null, emptyItems, null, null, null, false, false, false, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, null, 0L, false, false, null, null, null, null, 0, null, false, false, -969, 131071)));

         return unit;
      }
      case 10: {
         int selected = ((Number) arg).intValue();
         ((PlaybackJob) receiver).select(selected);
         return unit;
      }
      case 23: {
         // The boolean returned tells the caller whether the key was consumed; false lets the
         // event go on.
         KeyEvent event = ((KeyEventWrapper) arg).nativeEvent;
         TextKeyInput input = (TextKeyInput) receiver;
         SelectionTargetState selectionState = input.selectionState;
         boolean editable = input.editable;
         CommitTextCommand typedCommand;
         // Only key-down (action 0) with a non-control character types text; anything else goes to
         // the command mapping below.
         if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
            DeadKeyState deadKeys = input.deadKeys;
            deadKeys.getClass();
            int unicodeChar = event.getUnicodeChar();
            Integer codePoint;
            // getUnicodeChar sets the high bit, KeyCharacterMap.COMBINING_ACCENT, for dead keys.
            if ((0x80000000 & unicodeChar) != 0) {
               // a dead key: keep its accent for the next key press
               deadKeys.pendingAccent = unicodeChar & 0x7fffffff;
               // The dead-key press itself types nothing.
               codePoint = null;
            } else {
               Integer accent = deadKeys.pendingAccent;
               if (accent != null) {
                  // The pending accent is used up by the next press, whether or not it combines.
                  deadKeys.pendingAccent = null;
                  // The pending accent and the new key are combined into one code point when
                  // possible.
                  int deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar);
                  codePoint = deadChar;
                  // getDeadChar returns 0 when accent and key don't combine. The plain character
                  // is then typed and the accent dropped. For example, acute plus 'e' gives 'é',
                  // while acute plus 'q' gives 'q'.
                  if (deadChar == 0) {
                     codePoint = null;
                  }
                  if (codePoint == null) {
                     codePoint = unicodeChar;
                  }
               } else {
                  codePoint = unicodeChar;
               }
            }

            if (codePoint != null) {
               int intValue = codePoint;
               // appendCodePoint writes characters beyond the BMP as a surrogate pair.
               String text = new StringBuilder().appendCodePoint(intValue).toString();
               // The typed code point becomes a single text commit command.
               typedCommand = new CommitTextCommand(text, 1);
            } else {
               typedCommand = null;
            }
         } else {
            typedCommand = null;
         }

         if (typedCommand != null) {
            // On a read-only field typed text is not applied and the event is reported unhandled.
            if (editable) {
               input.applyCommands(CollectionUtils.listOf(typedCommand));
               // Typing clears any pending selection target.
               selectionState.target = null;
            } else {
               handled = false;
            }
         } else if (ComposableSingletonsMain.keyEventType(event) == 2) {
            // commandFor returns 0 when no command is bound to the event, and such events are
            // reported unhandled.
            int command = input.keyMapping.commandFor(event);
            if (command != 0) {
               // 1 marks commands that are only run on an editable field
               int needsEditable;
               // Ids outside 1 to 48 reach default, which throws.
               switch (command) {
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
               case 11:
               case 12:
               case 13:
               case 14:
               case 15:
               case 16:
               case 17:
               case 26:
               case 27:
               case 28:
               case 29:
               case 30:
               case 31:
               case 32:
               case 33:
               case 34:
               case 35:
               case 36:
               case 37:
               case 38:
               case 39:
               case 40:
               case 41:
               case 42:
               case 43:
                  needsEditable = 0;
                  break;
               case 18:
               case 19:
               case 20:
               case 21:
               case 22:
               case 23:
               case 24:
               case 25:
               case 44:
               case 45:
               case 46:
               case 47:
               case 48:
                  needsEditable = 1;
                  break;
               default:
                  throw null;
               }

               // Commands marked 1 are refused on a read-only field, and the event is reported
               // unhandled.
               if (needsEditable == 0 || editable) {
                  // The action may clear consumed, and that becomes the returned result.
                  BoolHolder consumed = new BoolHolder();
                  consumed.value = true;
                  // The action gets the command id, the input and the holder, which it can clear
                  // to decline the event.
                  KeyCommandAction action = new KeyCommandAction(command, input, consumed);
                  TextValue value;
                  // The context starts from the current value, offset mapping, layout result and
                  // selection state. The action edits the context's text and selection in place.
                  EditCommandContext context = new EditCommandContext(value = input.value, input.offsetMapping, input.fieldState.layoutResult(), selectionState);
                  action.invoke(context);
                  // The selection is compared with the value captured before the action ran, not
                  // with a value read again afterwards.
                  boolean sameSelection = TextRangeOps.areEqual(context.selection, value.selection);
                  RichText text = context.text;
                  // onValueChange fires only when the selection or the text actually changed.
                  if (!sameSelection || !Equality.same(text, value.text)) {
                     // The new value keeps the old one's other fields and takes the context's text
                     // and selection.
                     input.onValueChange.invoke(TextValue.copy(value, text, context.selection, 4));
                  }

                  UndoHistory undoHistory = input.undoHistory;
                  if (undoHistory != null) {
                     // This is set after every executed command, even one that changed nothing.
                     undoHistory.forceSnapshot = true;
                  }

                  // When a command runs, the holder's value decides the result, even if the text
                  // did not change.
                  handled = consumed.value;
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 24: {
         ComposeHost host = (ComposeHost) arg;
         host.getClass();
         TvChannelsViewModel viewModel = (TvChannelsViewModel) receiver;
         viewModel.getClass();
         // Every case from 24 to 26 replaces this state with a copy, retrying until compareAndSet
         // succeeds.
         MutableState2 state = viewModel.state;
         Object value;
         // Cases 24 and 25 pass the copy through normalize before storing it; case 26 stores the
         // item without it.
         while (!state.compareAndSet(value = state.getValue(), TvChannelsViewModel.normalize(TvChannelsState.copy((TvChannelsState) value, null, null, null, host, null, null, false, null, 247)))) {
         }

         return unit;
      }
      case 25: {
         String text = (String) arg;
         text.getClass();
         TvChannelsViewModel viewModel = (TvChannelsViewModel) receiver;
         viewModel.getClass();
         MutableState2 state = viewModel.state;
         Object value;
         // The query text is stored as received. It is not trimmed, unlike case 6.
         while (!state.compareAndSet(value = state.getValue(), TvChannelsViewModel.normalize(TvChannelsState.copy((TvChannelsState) value, null, null, null, null, text, null, false, null, 239)))) {
         }

         return unit;
      }
      case 26: {
         TvChannelItem item = (TvChannelItem) arg;
         item.getClass();
         TvChannelsViewModel viewModel = (TvChannelsViewModel) receiver;
         viewModel.getClass();
         MutableState2 state = viewModel.state;
         Object value;
         // The selected item is stored as it is. Changing the selection does not run normalize.
         while (!state.compareAndSet(value = state.getValue(), TvChannelsState.copy((TvChannelsState) value, null, null, null, null, null, item, false, null, 223))) {
         }

         return unit;
      }
      default: {
         // A non-String arg throws ClassCastException, and a null one throws NullPointerException
         // at getClass(), before the state is touched.
         String text = (String) arg;
         text.getClass();
         ListFilterViewModel viewModel = (ListFilterViewModel) receiver;
         viewModel.getClass();
         MutableState2 state = viewModel.state;
         Object value;
         // default handles every id not listed above, including any beyond 27.
         while (!state.compareAndSet(value = state.getValue(), ListFilterState.copy((ListFilterState) value, null, false, false, null, false, false, false, false, null, text, null, 1535))) {
         }

         return unit;
      }
      }
   }
}
