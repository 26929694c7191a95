package social

import androidx.fragment.app.DialogFragment

/**
 * The dialog that the social feeds screen (app.social3.SocialFeedsFragment) shows over itself from its header
 * (DispatchingClickListener kind 20). No screen of this build wires that click, and nothing says what the dialog
 * holds, so it is a plain dialog with no content of its own.
 */
class TopSendCommentDialogFragment : DialogFragment()
