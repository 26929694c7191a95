/*
 * Dispatches every click on a kind code fixed at construction, casting target and argument to the
 * types that case expects. The cases select a filter row, run an action, select a contract, pass a
 * campaign or a TextView's text to a listener, or send profile data to a search dialog. Callers
 * must pair each kind with matching target and argument types; otherwise the casts throw
 * ClassCastException on click.
 */
package app.filterlist2;

import kotlin.jvm.functions.Function1;

import action.ClickAction;

import app.analysis.AnalysisContentAdapter;

import android.view.View;
import android.widget.TextView;

import app.social4.CampaignAdapter;

import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData;
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign;

import app.ui.holder.ContractAdapter;
import app.ui.holder.ContractStepViewHolder;

import app.social3.SearchDialogFragment;

public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ClickHandler(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View v) {
      switch (kind) {
         case 0:
            ItemViewHolder item = (ItemViewHolder) argument;
            EvleTiaAdapter adapter = (EvleTiaAdapter) target;
            // The position and the selection flag are both set before notifyDataSetChanged() runs.
            adapter.selectedPosition = item.getBindingAdapterPosition();
            adapter.hasSelection = true;
            adapter.notifyDataSetChanged();
            break;
         // Here target is ignored and only the argument is used.
         case 1:
            ((ClickAction) argument).perform();
            break;
         case 2:
            ContractStepViewHolder holder = (ContractStepViewHolder) argument;
            ContractAdapter contractAdapter = (ContractAdapter) target;
            // The adapter records the selection before its listener is told about it.
            contractAdapter.selectContract(holder.contract);
            (contractAdapter.listener).onContractSelected(holder.contract);
            break;
         case 3:
            CampaignAdapter campaignAdapter = (CampaignAdapter) target;
            Campaign campaign = (Campaign) argument;
            (campaignAdapter.listener).invoke(campaign);
            break;
         case 4:
            ((Function1) ((AnalysisContentAdapter) target).listener).invoke(((TextView) argument).getText().toString());
            break;
         // Any kind other than 0 to 4 falls through to this case.
         default:
            ((SearchDialogFragment) target).sendProfileToParent((ProfileData) argument);
      }

   }
}
