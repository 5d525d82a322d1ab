// Stand-in for B4A's AdMob library (ads are not rebuilt here): no ad is ever received, so an
// interstitial is never ready.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static class MobileAdsWrapper {
		/** Raises mobileads_ready with this as its sender. */
		public Object Initialize(BA ba) {
			ba.raiseEventFromUI(this, "mobileads_ready");
			return this;
		}
	}

	public static class InterstitialAdWrapper {
		private String eventName;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return eventName != null;
		}

		public boolean getReady() {
			return false;
		}

		public void LoadAd(BA ba) {
			ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "No ads in this build");
		}

		/** Never ready, so there is nothing to show. */
		public void Show(BA ba) {
		}
	}
}
