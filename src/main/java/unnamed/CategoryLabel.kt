/*
 * Maps category keys to display titles. The enum order is the chip order, and titleOf looks a key
 * up among the entries and falls back to a capitalised form for keys it does not know.
 */
package unnamed

/** Channel categories the app knows (the API's keys, lowercase) with their titles, in chip order. */
enum class CategoryLabel(@JvmField val key: String, @JvmField val title: String?) {
    GENERAL("general", "Общие"),
    NEWS("news", "Новости"),
    MOVIES("movies", "Кино"),
    SERIES("series", "Сериалы"),
    SPORT("sport", "Спорт"),
    KIDS("kids", "Детские"),
    ANIMATION("animation", "Мультфильмы"),
    DOCUMENTARY("documentary", "Документальные"),
    MUSIC("music", "Музыка"),
    ENTERTAINMENT("entertainment", "Развлекательные"),
    EDUCATION("education", "Познавательные"),
    RELIGIOUS("religious", "Религия"),
    SHOP("shop", "Магазины"),
    REGIONAL("regional", "Региональные");

    companion object {
        /**
         * The title of a category key: the known entry's title, else the key with its first letter
         * capitalised ("news hd" -> "News hd").
         */
        @JvmStatic
        fun titleOf(key: String): String {
            // The key is trimmed and lowercased first, so " News " finds NEWS.
            val normalized = key.trim().lowercase()
            // A null title falls back the same way as an unknown key.
            return entries.firstOrNull { it.key == normalized }?.title
                ?: normalized.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        }
    }
}
