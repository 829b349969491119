@file:JvmName("StringShims")

package unnamed

// kotlin.text for Java where the decompiled call leaves a default argument out (javac can't call the synthetic $default form).

/** The part of value before the first delimiter, or value itself when it has none. */
fun substringBefore(value: String, delimiter: Char): String = value.substringBefore(delimiter)
