package app.contactinfo

/** Which contact detail a ContactInfoView shows. */
enum class ViewType {
    Phone,
    Email
}
