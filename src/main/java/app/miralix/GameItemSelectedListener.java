/*
 * Handles spinner selections on the MiraLixFragment game screen. Kind 0 serves the limit spinner,
 * where data is a list of EvtaVioCouponFilterLimit. Any other kind serves the game spinner, where
 * data is a GameType. Each branch first checks a one-shot flag on TicketGameViewModel that
 * GameScreenCollector raises before repopulating a spinner. If the flag is raised, the branch
 * clears it and ignores that callback. Otherwise the selected row is resolved and passed to
 * selectGameType$default.
 */
package app.miralix;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import databinding.GameChanceBinding;
import app.coupon.filter.EvtaVioCouponFilter;
import app.coupon.filter.EvtaVioCouponFilterLimit;
import app.coupon.filter.EvtaVioEvneTiaFilter;
import collections.CollectionUtils;

public final class GameItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Picks the branch in onItemSelected; GameScreenCollector installs kind 0 on the limit spinner
     * it builds.
     */
    public final int kind;
    public final MiraLixFragment screen;
    /**
     * Cast to List for kind 0 and to GameType otherwise, so a value of the wrong type throws
     * ClassCastException on selection.
     */
    public final Object data;

    public GameItemSelectedListener(MiraLixFragment $receiver, Object obj, int i) {
        this.kind = i;
        this.screen = $receiver;
        this.data = obj;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        switch (kind) {
            case 0:

                if (this.screen.getGameViewModel().needsRefresh) {
                    this.screen.getGameViewModel().needsRefresh = false;
                } else {
                    // The spinner position indexes the same limit collection its rows were built
                    // from; a null lookup result leaves the selection unchanged.
                    EvtaVioCouponFilterLimit gameLimitInfo = (EvtaVioCouponFilterLimit)CollectionUtils.getOrNull(i, (List) this.data);
                    if (gameLimitInfo != null) {
                        TicketGameViewModel.selectGameType$default(this.screen.getGameViewModel(), null, gameLimitInfo, 1);
                    }
                }
                break;
            default:

                if (this.screen.getGameViewModel().autoLoad) {
                    this.screen.getGameViewModel().autoLoad = false;
                } else {
                    // Skip the leading placeholder entry when the list starts with it.
                    int position = ((GameType)this.data == GameType.SelectGame) ? i - 1 : i;
                    // Example: with data equal to SelectGame, row 3 reads filter index 2;
                    // otherwise row 3 reads index 3. A null gameListInfo or filters list also
                    // leaves gameItem null, and then nothing changes.
                    EvtaVioCouponFilter gameList = this.screen.getGameViewModel().gameListInfo;
                    ArrayList filters;
                    EvtaVioEvneTiaFilter gameItem;
                    if (gameList != null && (filters = gameList.filters) != null) {
                        gameItem = (EvtaVioEvneTiaFilter) CollectionUtils.getOrNull(position, filters);
                    } else {
                        gameItem = null;
                    }
                    if (gameItem != null) {
                        // The name shown is taken from getUpperCaseNames at the same position, or
                        // an empty string when that lookup yields null, and the game becomes
                        // selectedGame before its type is chosen.
                        GameChanceBinding binding = (GameChanceBinding) this.screen.getBinding2();
                        String gameName = (String) CollectionUtils.getOrNull(position, this.screen.getGameViewModel().getUpperCaseNames());
                        binding.gameView.setGameName(gameName == null ? "" : gameName);
                        this.screen.getGameViewModel().selectedGame = gameItem;
                        TicketGameViewModel gameViewModel = this.screen.getGameViewModel();
                        GameType[] values = GameType.values();
                        // SelectGame is kept out of the match, so the candidates are ItemLottery,
                        // ScratchCard and OtherGame in declaration order.
                        ArrayList playableTypes = new ArrayList();
                        for (int index = 0; index < values.length; ++index) {
                            GameType type = values[index];
                            if (type != GameType.SelectGame) {
                                playableTypes.add(type);
                            }
                        }

                        GameType matchedType = null;
                        for (Object element: playableTypes) {
                            Integer gameType = ((GameType)element).getGameType();
                            // OtherGame's null code is passed over by the null check. Example:
                            // typeId 13 matches ScratchCard and stops the loop, while typeId 7
                            // matches nothing.
                            if (gameType != null && gameType.intValue() == gameItem.typeId) {
                                matchedType = (GameType)element;
                                break;
                            }
                        }

                        // Any typeId with no matching code, such as 7, falls back to OtherGame.
                        matchedType = matchedType != null ? matchedType : GameType.OtherGame;
                        TicketGameViewModel.selectGameType$default(gameViewModel, matchedType, null, 2);
                    }
                }
                break;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
