/*
 * Describes a tracked event by page name, page URL and extra string pairs.
 */
package app.track;

import java.util.Map;

public interface TrackEventInfo {

    String getPageName();

    String getPageUrl();

    Map<String, String> getExtras();
}
