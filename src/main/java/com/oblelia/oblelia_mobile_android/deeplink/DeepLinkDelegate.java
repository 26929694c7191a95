/*
 * Resolves the launching activity's uri against the loaders in order. It merges path parameters,
 * query parameters and the uri into a copy of the intent's extras, builds the target intent and
 * starts it. Every case that it handles is reported as a DeepLinkResult with a success flag and an
 * error text.
 */
package com.oblelia.oblelia_mobile_android.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.Parser;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Hands a deep link to the handler that the loaders name for it (the DeepLinkDispatch processor
 * writes this class; the project writes it since no processor runs): the link's parameters and
 * its uri go into a bundle, a METHOD entry's static method (Context, Bundle) builds the intent, a
 * CLASS entry starts its activity.
 */
public class DeepLinkDelegate {
    private final Parser[] loaders;

    public DeepLinkDelegate(Parser... loaders) {
        this.loaders = loaders;
    }

    private DeepLinkEntry findEntry(String uri) {
        // Loaders are asked in constructor order and the first match wins, so an earlier loader's
        // pattern hides a later loader's match for the same uri.
        for (Parser loader : loaders) {
            DeepLinkEntry entry = loader.parseUri(uri);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    public DeepLinkResult dispatchFrom(Activity activity) {
        Intent sourceIntent = activity.getIntent();
        Uri uri = sourceIntent.getData();
        if (uri == null) {
            return new DeepLinkResult(false, null, "No Uri in given activity's intent.");
        }
        String uriString = uri.toString();
        DeepLinkEntry entry = findEntry(uriString);
        if (entry == null) {
            return new DeepLinkResult(false, uriString, "No registered entity to handle deep link: " + uriString);
        }
        // Copying the extras leaves the source intent unchanged; the values put below overwrite
        // any extras with the same key.
        Bundle parameters = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        for (Map.Entry<String, String> p : entry.getParameters(uriString).entrySet()) {
            parameters.putString(p.getKey(), p.getValue());
        }
        // Query parameters are put after path parameters, so a query key equal to a path
        // placeholder wins. getQueryParameter returns the first value of a repeated key, so
        // ?a=1&a=2 gives a=1.
        for (String name : uri.getQueryParameterNames()) {
            parameters.putString(name, uri.getQueryParameter(name));
        }
        parameters.putString(DeepLink.URI, uriString);
        try {
            Intent intent;
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                intent = new Intent(activity, entry.getActivityClass());
            } else {
                // getMethod finds only public methods. The handler takes (Context, Bundle) and
                // returns an Intent; invoke with a null receiver requires it to be static.
                Method method = entry.getActivityClass().getMethod(entry.getMethod(), Context.class, Bundle.class);
                intent = (Intent) method.invoke(null, activity, parameters);
            }
            // The built intent keeps its own action and data, and takes the source intent's action
            // and data only where its own are missing.
            if (intent.getAction() == null) {
                intent.setAction(sourceIntent.getAction());
            }
            if (intent.getData() == null) {
                intent.setData(uri);
            }
            intent.putExtras(parameters);
            intent.putExtra(DeepLink.IS_DEEP_LINK, true);
            activity.startActivity(intent);
            return new DeepLinkResult(true, uriString, null);
        } catch (ReflectiveOperationException e) {
            return new DeepLinkResult(false, uriString, "Could not deep link to method: " + entry.getMethod());
        }
    }
}
