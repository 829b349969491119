package unnamed

/** The container a media file's first bytes name (MediaFileUtils.detectContainer). */
enum class MediaContainer { Unknown, Matroska, Mp4, Avi, MpegTs }
