package app.ui.mostplayed

/** The screen an odd tap comes from. */
enum class ScreenInfo {
    MostPlayedOddsPage
}
