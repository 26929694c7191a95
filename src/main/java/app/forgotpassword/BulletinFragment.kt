package app.forgotpassword

/** The password-remind sheet under the name its click, focus and text listeners give it. */
typealias BulletinFragment = PasswordRemindBottomSheet
