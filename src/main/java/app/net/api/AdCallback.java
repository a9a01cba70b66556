/*
 * Single-method listener that ApiRepository.fetchAd calls with the start popup result.
 */
package app.net.api;

import com.valdenix.net.beans.ad.AdResult;

public interface AdCallback {
    void onAdResult(AdResult result);
}
