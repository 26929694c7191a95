/*
 * Runs one of three deferred tasks, picked by a_3, on the untyped object b. Kind 14 fetches font
 * data for a FontMetadataLoader, builds an EmojiMetadataStore from it and reports success or
 * failure to the loader's callback. Kind 15 attaches click tracking to the clickable views under
 * an activity's root view. Kind 24 calls i0 on a DeviceAuthDialog. Each branch casts b to its own
 * type, so a kind paired with another object throws ClassCastException, and any other kind returns
 * without doing anything.
 */
package com.dortatix.android.optistream

import android.os.Trace
import click.ActivationCompanion
import app.click.ClickTracker
import click.ViewHierarchyHelper
import com.facebook.login.DeviceAuthDialog
import emoji.FontMetadataLoader
import emojimetadata.MetadataReader
import emojirepo.EmojiMetadataStore
import fontfiles.FontFileMapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import privacy.SensitiveDataChecker
import tracing.TraceHelper
import typeface.TypefaceBuilder
import views.ViewUtils

// Left out of the build (README "### vendor"): the cases of the merged runnable group `DeferredActionRunnable` (`a` in the first commit) that
// belong to libraries (emoji2's font metadata loader, Facebook's codeless click tracking and
// device-auth dialog). They read those libraries' internal classes; in this build each library
// runs its own runnables, and the app builds it only with its own kinds.
internal fun runLibraryRunnable(b: Any, a_3: Int) {
        when (a_3) {
            14 -> {
                val loader = b as FontMetadataLoader
                // The callback is checked under the loader's lock; when it is null nothing would
                // receive the result, so the fetch is skipped.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }

                // A throwable from any step below, such as a non-zero result code or a file that
                // cannot be opened, reaches the catch, which reports it through onFailed and then
                // calls finish.
                try {
                    val fontInfo = loader.fetch()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Only result code 0 continues; every other code, 2 included, becomes a
                    // RuntimeException carrying that code.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Each trace section is closed in a finally, so it ends even when the step
                    // inside throws; repo is the store built in the innermost block.
                    val repo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fontInfos = arrayOf(fontInfo)
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceBuilder.impl.createFromFontInfo(loader.context, fontInfos, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFileMapper.map(loader.context, fontInfo.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadataStore(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // callback is read again under the lock with a null-safe call, so a callback
                    // that became null after the first check receives nothing.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(repo)
                    }
                    loader.finish()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.finish()
                }
            }
            15 -> {
                val companion: ActivationCompanion = b as ActivationCompanion
                // Once CrashShieldHandler marks this class as crashing, the pass is skipped entirely.
                if (!CrashShieldHandler.isObjectCrashing(ActivationCompanion::class.java)) {
                    try {
                        val ref = companion.activityRef
                        try {
                            // Both the root view and the activity come from activityRef; if either
                            // is null the pass does nothing.
                            val rootView = ViewUtils.getRootView(ref.get() as Activity?)
                            val activity = ref.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (child in ViewHierarchyHelper.getClickableViews(rootView)) {
                                    // Sensitive views are skipped, and a listener goes only to
                                    // views whose text has 1 to 300 characters, so an empty label
                                    // or a 301-character text gets none.
                                    if (SensitiveDataChecker.isSensitive(child)) {
                                        continue
                                    }
                                    val text = ViewHierarchyHelper.getTextOfView(child)
                                    if (text.length > 0 && text.length <= 300) {
                                        ClickTracker.attachListener(child, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    } catch (e2: Throwable) {
                        // Throwables that escape the inner catch, errors included, are passed to
                        // CrashShieldHandler together with this class.
                        CrashShieldHandler.handleThrowable(e2, ActivationCompanion::class.java)
                    }
                }
            }
            24 -> {
                val deviceAuthDialog: DeviceAuthDialog = b as DeviceAuthDialog
                deviceAuthDialog.i0()
            }
        }
}
