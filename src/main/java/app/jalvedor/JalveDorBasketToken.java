package app.jalvedor;

import com.google.gson.reflect.TypeToken;
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasketResponse;

/**
 * Subclassing TypeToken keeps JalveDorBasketResponse as the runtime type for Gson.
 */
public final class JalveDorBasketToken extends TypeToken<JalveDorBasketResponse> {
}
