/*
 * Maps the string codes of card types to enum constants.
 */
package app.cards

enum class CardType(val value: String) {
    Type1("CardType#1"),
    Type2("CardType#2"),
    Type3("CardType#3"),
    Type4("CardType#4"),
    Type5("CardType#5"),
    Type6("CardType#6"),
    Type7("CardType#7"),
    Type8("CardType#8"),
    Type9("CardType#9"),
    Type10("CardType#10"),
    Type11("CardType#11"),
    Type13("CardType#13");

    companion object {
        /**
         * Scans every constant in order; a null or unknown code falls back to Type9, so
         * "CardType#12" gives Type9.
         */
        fun fromValue(value: String?) : CardType {
            CardType.values().forEach {
                if (it.value == value) return it
            }
            return Type9
        }
    }
}
