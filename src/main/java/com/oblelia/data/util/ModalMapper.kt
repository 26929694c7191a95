/*
 * Collects compact JSON key names as compile-time constants, so model code can refer to a readable
 * name while the payload uses the short key. The constants are grouped loosely by the payload they
 * belong to, such as page content, events, markets, odds and coupons. Several names share one key,
 * so keys are not unique across the object, and a change to a shared key moves every name that
 * uses it. Because they are const, they can also appear in annotation arguments.
 */
package com.oblelia.data.util

/**
 * Holds no state; every member lives in the companion object, so callers read them as
 * ModalMapper.id and similar.
 */
class ModalMapper {
    companion object {
        /**
         * Keys for static page and content entries, such as title, meta data, view order and
         * column count.
         */
        const val id = "i"
        const val title = "ti"
        const val image = "im"
        const val serviceName = "svn"
        const val platform = "pf"
        const val countryCode = "ccd"
        const val branchType = "bt"
        const val page = "ph"
        const val description = "dc"
        const val metaTitle = "mt"
        const val metaDescription = "mde"
        const val vieworder = "vo"
        const val isStatic = "is"
        const val link = "ln"
        const val status = "st"
        const val code = "c"
        const val contents = "cnt"
        const val content = "ctt"
        const val columnCount = "cct"

        /**
         * Keys for league and market grouping data; marketType uses the single letter t.
         */
        const val eventData = "ed"
        const val groupId = "gi"
        const val subLeagueIds = "sli"
        const val betRadarId = "b"
        const val leagueId = "li"
        const val name = "n"
        const val marketType = "t"
        const val marketSubTypeId = "msti"

        /**
         * Keys for event descriptions; isLiveEvent here and liveEvent further down both map to le.
         */
        const val eventInformation = "ei"
        const val isLiveEvent = "le"
        const val eventMarket = "em"
        const val priority = "pr"
        /**
         * isTournamentEvent and tournamentEvent below share the key te.
         */
        const val isTournamentEvent = "te"
        const val eventDate = "d"
        const val eventTypeId = "et"
        const val eventTypeName = "etn"
        const val eventType = "ety"
        const val livestream = "lsr"
        const val events = "es"
        const val eventIds = "eids"
        const val playedCount = "pc"

        /**
         * Keys for betting availability flags and for lists of closed competitions, markets and
         * events.
         */
        const val bettingStatus = "bs"
        const val showInPlay = "sip"
        const val isPopular = "pl"
        const val liveStreamServiceEventCode = "lse"
        const val hasLongterms = "ht"
        const val closedCompetitions = "cc"
        const val closedMarkets = "cm"
        const val closedEvents = "ce"

        const val odds = "os"
        const val eventId = "eid"
        const val prevOdds = "po"
        const val ratioStatus = "r"
        const val outCome = "o"
        /**
         * score and partScore both resolve to sc, naming the same JSON field.
         */
        const val score = "sc"

        const val marketId = "mi"
        const val isAnalysis = "ians"
        const val marketData = "md"
        const val eventCount = "ect"
        const val markets = "m"

        /**
         * Keys for team names, logos and live-stream details; home and away names use the single
         * letters h and a.
         */
        const val homeTeamName = "h"
        const val homeTeamLogo = "htl"
        const val awayTeamName = "a"
        const val awayTeamLogo = "atl"
        const val partScore = "sc"
        const val bettingPhase = "bp"
        const val liveStreamServiceName = "lsn"
        const val part = "prt"
        const val homeTeamInfo = "hti"
        const val awayTeamInfo = "ati"

        /**
         * General keys, mostly in alphabetical order, for analysis, scores, cards, coupons and
         * related data.
         */
        const val analysis = "ans"
        const val away = "aw"
        const val awayScore = "as"
        const val bank = "bk"
        const val combinations = "cs"
        const val competitionType = "cot"
        const val corner = "cr"
        const val cost = "cst"
        const val count = "ct"
        const val countryName = "cn"
        const val couponData = "cd"
        const val couponInformation = "ci"
        const val coupons = "cps"
        const val currentScoreAway = "csa"
        const val currentScoreHome = "csh"
        const val date = "date"
        const val dateData = "dd"
        const val drawDate = "ddt"
        const val event = "e"
        const val eventCode = "ec"
        const val firstEventDate = "fed"
        const val hasLiveEvent = "hl"
        const val hasOddChange = "hoc"
        const val history = "hst"
        const val home = "hm"
        const val homeScore = "hs"
        const val injured = "inj"
        const val isSubLeague = "isl"
        const val lastEventDate = "led"
        const val leagueData = "ld"
        const val leagueGroupData = "gd"
        const val limit = "lim"
        const val liveEvent = "le"
        const val liveScore = "ls"
        const val mainMarketId = "mmi"
        const val marketResultText = "mrt"
        const val maxOutCome = "mo"
        const val maxWinAmount = "mwa"
        const val mbc = "mb"
        const val minute = "min"
        const val multipleCodes = "mcd"
        const val multipleCost = "mcst"
        const val multipleCount = "mc"
        const val multiplier = "mp"
        const val oddCount = "oct"
        const val officialResultText = "ort"
        const val outComeNo = "on"
        /**
         * outcome repeats outCome's key o, and outcomeNo repeats outComeNo's key on, so either
         * spelling reads the same field.
         */
        const val outcome = "o"
        const val outcomeNo = "on"
        const val parts = "prts"
        const val percentages = "p"
        const val playSecond = "ps"
        const val playTime = "pt"
        const val played = "pld"
        const val playedSideName = "psn"
        const val playerAvatars = "pa"
        const val prize = "pz"
        const val redCard = "rc"
        /**
         * redCardAway and redCardHome reuse the aw and hm keys of away and home.
         */
        const val redCardAway = "aw"
        const val redCardHome = "hm"
        const val shortName = "sn"
        const val showAddCouponButton = "sab"
        const val showCancelButton = "scb"
        const val showShareButton = "ssb"
        const val sourcePlayerAvatar = "spa"
        const val sourcePlayerId = "sid"
        const val sourcePlayerName = "spn"
        const val sourcePlayerNumber = "spnum"
        /**
         * specialOddValues and specialOddsValue share ov; stoppage and stoppageTime below share
         * stp.
         */
        const val specialOddValues = "ov"
        const val specialOddsValue = "ov"
        const val state = "s"
        const val states = "ss"
        const val statusCode = "scd"
        const val stoppage = "stp"
        const val stoppageTime = "stp"
        const val system = "sys"
        const val ticketAmount = "ta"
        const val totalCommentCount = "co"
        const val totalCount = "tc"
        const val totalLikeCount = "lc"
        const val totalOddCount = "oc"
        const val totalOutCome = "toc"
        const val totalPrice = "tp"
        const val tournamentEvent = "te"
        const val type = "ty"
        const val typeId = "tid"
        /**
         * Being const, each value is inlined where it is used, so changing one changes the key for
         * every reference compiled against it.
         */
        const val version = "v"
        const val yellowCard = "yc"
    }
}
