/*
 * Each constant's value equals its name and is the type's string form.
 */
package quiz

/**
 * How the quiz shows a question's answers: as text rows or as images.
 */
enum class QuestionType(val value: String) {
    TEXT("TEXT"),
    MEDIA("MEDIA")
}
