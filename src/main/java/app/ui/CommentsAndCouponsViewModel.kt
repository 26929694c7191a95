package app.ui

/** The screen that an [com.oblelia.oblelia_mobile_android.widgets.EFTView] reports to (the deposit screen). */
interface CommentsAndCouponsViewModel
