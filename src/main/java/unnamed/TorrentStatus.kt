package unnamed

/**
 * The state of one torrent job. TorrentItemContent dispatches on the ordinal: 0 draws nothing, 1 the loading-files
 * text, 2 to 5 the file section, 6 the error section.
 */
enum class TorrentStatus { Idle, LoadingFiles, AwaitingFileSelection, Downloading, Paused, Completed, Error }
