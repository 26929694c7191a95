package app.params

/** The app's alert dialogs (context, theme), under the name the screens build them by. */
typealias AlertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder
