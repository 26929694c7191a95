/*
 * Pairs the upper- and lower-case TR codes as enum constants.
 */
package app.support

enum class LocaleCode(var code: String) {
    TrCodeUpper("TR"),
    TrCodeLover("tr")
}
