/*
 * Turns a tap on one of an analysis card's three odd slots into an onOddClicked call: oddIndex 0
 * picks the first odd, 1 the second and any other value the third. A tap goes through only when
 * the odds view has a market and the chosen odd is non-null, and the slot's state is not 1. The
 * card's selection is cleared, then the listener gets the card's modal, the market, the odd and
 * the slot's selected value.
 */
package app.analysis

import android.view.View
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisView

class AnalysisOddClickHandler(val analysisView: AnalysisView, val oddIndex: Int):
    Function1<View, Unit> {
    override fun invoke(it: View) {
        when (this.oddIndex) {
            0 -> {
                analysisView.binding.oddsView.market?.let { market ->
                    analysisView.binding.oddsView.firstOdd?.let { firstOdd ->
                        if (analysisView.binding.oddsView.viewBinding.firstOddView.state != 1) {
                            // selected is read before clearSelection runs, so the listener
                            // receives the slot's state as it was at the tap: for example, true
                            // for a slot that was selected, even though the card is then cleared.
                            analysisView.binding.oddsView.viewBinding.firstOddView.selected
                                .let {
                                analysisView.clearSelection()
                                analysisView.oddClickListener?.onOddClicked(analysisView.modal, market, firstOdd,
                                    it
                                )
                            }
                        }
                    }
                }
            }
            1 -> {
                analysisView.binding.oddsView.market?.let { market ->
                    analysisView.binding.oddsView.secondOdd?.let { secondOdd ->
                        if (analysisView.binding.oddsView.viewBinding.secondOddView.state != 1) {
                            // Same path as slot 0, using the second odd and its view.
                            analysisView.binding.oddsView.viewBinding.secondOddView.selected
                                .let {
                                analysisView.clearSelection()
                                analysisView.oddClickListener?.onOddClicked(analysisView.modal, market, secondOdd,
                                    it
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                analysisView.binding.oddsView.market?.let { market ->
                    analysisView.binding.oddsView.thirdOdd?.let { thirdOdd ->
                        if (analysisView.binding.oddsView.viewBinding.thirdOddView.state != 1) {
                            // Same path as slot 0, using the third odd and its view; every
                            // oddIndex other than 0 or 1 lands here.
                            analysisView.binding.oddsView.viewBinding.thirdOddView.selected
                                .let {
                                analysisView.clearSelection()
                                analysisView.oddClickListener?.onOddClicked(analysisView.modal, market, thirdOdd,
                                    it
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
