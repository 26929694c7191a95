/*
 * Feeds the live-chat banner flow from the repository into this view model's shared collector.
 */
package app.chat

import app.social.BulletinFlowCollector

suspend inline fun SysaViaViewModel.collectLiveChatBanner() =
    systemRepository.liveChatBanner.collect(BulletinFlowCollector(this, 6))
