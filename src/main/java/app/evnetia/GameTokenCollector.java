/*
 * Reacts to each Resource emitted by a game-token flow and pushes the result into the shared view
 * model's state. On success it clears the loading flag, records the provider, and turns the token
 * payload into a GameInfoState. That state holds either a direct URL or a generated HTML page,
 * plus a game name. An error publishes a GameScreenState carrying the message, while loading and
 * no-connection statuses both raise the loading flag. Every state-flow write goes through a
 * compare-and-set retry loop.
 */
package app.evnetia;

import com.oblelia.data.BuildConfig;
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTokenResponse;
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTokenResponseData;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GameTokenCollector implements FlowCollector {
   /**
    * Target whose loading flag, provider text and two state flows every emit call writes to; it is
    * assigned once in the constructor.
    */
   public final EvneTiaViewModel viewModel;

   public GameTokenCollector(EvneTiaViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Unchecked cast: the upstream flow must emit Resource values, or a ClassCastException is
      // thrown here.
      Resource resource = (Resource)value;
      Status status = resource.getStatus();
      EvneTiaViewModel viewModel = this.viewModel;
      // Status ordinals: SUCCESS, ERROR, LOADING, NO_INTERNET_CONNECTION
      switch(status.ordinal()) {
      // Dispatch uses the raw ordinal, so these case numbers depend on the declared order of the
      // Status constants.
      case 0: {
         // Loading is cleared before the payload is inspected, so it ends even when the data is
         // null or of an unhandled type.
         EvneTiaViewModel.setLoading(viewModel, false);
         OtherGameTokenResponse response = (OtherGameTokenResponse)resource.getData();
         // Provider text becomes null when the response itself is null.
         viewModel.unusedText = response != null ? response.getProvider() : null;
         OtherGameTokenResponse tokenResponse = (OtherGameTokenResponse)resource.getData();
         OtherGameTokenResponseData tokenData = null;
         // A null response leaves tokenData null, which matches none of the instanceof checks
         // below, so gameInfoFlow keeps its previous value.
         if (tokenResponse != null) {
            tokenData = tokenResponse.getData();
         }

         MutableStateFlow gameInfoFlow = viewModel.gameInfoFlow;
         // This token type needs no generated page: its URL is stored as-is.
         if (tokenData instanceof OtherGameTokenResponseData.ErtGamingToken) {
            Object current;
            String url;
            String gameName;
            // The new state does not depend on current, but compareAndSet only succeeds if no
            // other writer replaced the value since the read, so the loop repeats until this write
            // lands.
            do {
               current = gameInfoFlow.getValue();
               OtherGameTokenResponseData.ErtGamingToken token = (OtherGameTokenResponseData.ErtGamingToken)tokenData;
               url = token.getUrl();
               gameName = token.getGameName();
               // A missing game name is replaced by an empty string, so GameInfoState never gets
               // null here; e.g. a null getGameName() yields GameInfoState(url, "").
               if (gameName == null) {
                  gameName = "";
               }
            } while(!gameInfoFlow.compareAndSet(current, new GameInfoState(url, gameName)));
            // Leaves the switch so the remaining token-type checks are skipped.
            break;
         }

         // Here the payload is an HTML page that loads an external starter script and hands it a
         // config object built from the token fields.
         if (tokenData instanceof OtherGameTokenResponseData.BetSolutionToken) {
            Object current;
            String html;
            String gameName;
            do {
               current = gameInfoFlow.getValue();
               OtherGameTokenResponseData.BetSolutionToken token = (OtherGameTokenResponseData.BetSolutionToken)tokenData;
               // trimIndent drops the blank first and last lines and the common indentation, e.g.
               // the 12 spaces before <!DOCTYPE html>. Token, Lang, Platform and AuthUrl are
               // inserted inside quotes, but MerchantId, GameId and ProductId go in bare, so their
               // values must render as valid JavaScript literals. IsFreeplay 0 and WindowWidth
               // 1200 are fixed.
               html = StringsKt.trimIndent("\n            <!DOCTYPE html>\n            <html>\n                <head>\n                    <meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />\n                    <script src=\"https://static-cdn.betsolutions.com/casino/GameStarter/Prod/gameStarter.min.js?v=18092019053918\"></script>\n                    <style type=\"text/css\">\n                            #iframeContainer {\n                                width: 100%;\n                                height: 100%;\n                            }\n                            #gameIFrame {\n                                width: 100% !important;\n                                height: 100% !important;\n                                border: none;\n                                text-align: center;\n                                background-color: Black;\n                            }\n\n                            html, body {\n                                width: 100% !important;\n                                height: 100% !important;\n                                margin: 0;\n                                padding: 0;\n                            }\n                    </style>\n                </head>\n                <body>\n                    <div id=\"iframeContainer\"></div>\n                    <script>\n                        var config = {\n                            \"Token\": \"" + token.getToken() + "\",\n                            \"MerchantId\": " + token.getMerchantId() + ",\n                            \"Lang\": \"" + token.getLang() + "\",\n                            \"GameId\": " + token.getGameId() + ",\n                            \"ProductId\": " + token.getProductId() + ",\n                            \"IsFreeplay\": 0,\n                            \"Platform\": \"" + token.getPlatform() + "\",\n                            \"IframeContainerId\": \"iframeContainer\",\n                            \"IframeId\": \"gameIFrame\",\n                            \"GameOpenType\": \"iframe\",\n                            \"AuthUrl\": \"" + token.getAuthUrl() + "\",\n                            \"WindowWidth\": 1200,\n                            \"ResizeWindow\": true                    \n                        };                   \n                        Charismatic.Casino.GameStarter.startGame(config);\n                    </script>\n                </body>\n            </html>\n        ");
               gameName = token.getGameName();
               if (gameName == null) {
                  gameName = "";
               }
            } while(!gameInfoFlow.compareAndSet(current, new GameInfoState(html, gameName)));
            break;
         }

         // Same page layout as the previous branch, except that the script source comes from
         // BuildConfig and a different global starter object is called.
         if (tokenData instanceof OtherGameTokenResponseData.MobileProcessToken) {
            Object current;
            String html;
            String gameName;
            do {
               current = gameInfoFlow.getValue();
               OtherGameTokenResponseData.MobileProcessToken token = (OtherGameTokenResponseData.MobileProcessToken)tokenData;
               html = StringsKt.trimIndent("\n            <!DOCTYPE html>\n            <html>\n                <head>\n                    <meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />\n                    <script src=\"" + BuildConfig.MOBIL_PROSES_GAME_URL + "\"></script>\n                    <style type=\"text/css\">\n                            #iframeContainer {\n                                width: 100%;\n                                height: 100%;\n                            }\n                            #gameIFrame {\n                                width: 100% !important;\n                                height: 100% !important;\n                                border: none;\n                                text-align: center;\n                                background-color: Black;\n                            }\n\n                            html, body {\n                                width: 100% !important;\n                                height: 100% !important;\n                                margin: 0;\n                                padding: 0;\n                            }\n                    </style>\n                </head>\n                <body>\n                    <div id=\"iframeContainer\"></div>\n                    <script>\n                        var config = {\n                            \"Token\": \"" + token.getToken() + "\",\n                            \"MerchantId\": " + token.getMerchantId() + ",\n                            \"Lang\": \"" + token.getLang() + "\",\n                            \"GameId\": " + token.getGameId() + ",\n                            \"ProductId\": " + token.getProductId() + ",\n                            \"IsFreeplay\": 0,\n                            \"Platform\": \"" + token.getPlatform() + "\",\n                            \"IframeContainerId\": \"iframeContainer\",\n                            \"IframeId\": \"gameIFrame\",\n                            \"GameOpenType\": \"iframe\",\n                            \"AuthUrl\": \"" + token.getAuthUrl() + "\",\n                            \"WindowWidth\": 1200,\n                            \"ResizeWindow\": true                    \n                        };                   \n                        MobilProses.GameStarter.startGame(config);\n                    </script>\n                </body>\n            </html>\n        ");
               gameName = token.getGameName();
               if (gameName == null) {
                  gameName = "";
               }
            } while(!gameInfoFlow.compareAndSet(current, new GameInfoState(html, gameName)));
         }
         // Reached after the last token branch and also for a null or unmatched payload, which
         // leaves gameInfoFlow untouched.
         break;
      }
      // setLoading is not called on this path; only the screen state is replaced.
      case 1: {
         String message = resource.getMessage();
         MutableStateFlow screenStateFlow;
         Object current;
         do {
            // The field is re-read on every retry, and each attempt writes a GameScreenState
            // carrying false and the resource message.
            screenStateFlow = viewModel.screenStateFlow;
            current = screenStateFlow.getValue();
         } while(!screenStateFlow.compareAndSet(current, new GameScreenState(false, message)));
         break;
      }
      case 2:
         // Only the flag changes; no state flow is written.
         EvneTiaViewModel.setLoading(viewModel, true);
         break;
      // A lost connection is handled exactly like loading, so no message is published for it.
      case 3:
         EvneTiaViewModel.setLoading(viewModel, true);
         break;
      default:
         // Reached for any ordinal above 3, e.g. a Status constant declared after the four handled
         // ones.
         throw new NoWhenBranchMatchedException();
      }

      // All work is synchronous, so emit never suspends and the continuation goes unused.
      return Unit.INSTANCE;
   }
}
