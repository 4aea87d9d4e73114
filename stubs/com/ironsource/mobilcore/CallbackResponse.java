// Stand-in for the MobileCore ad SDK's callback: MobileCore calls it once its offer wall is closed.
package com.ironsource.mobilcore;

public interface CallbackResponse {
	enum TYPE { CLOSED }

	void onConfirmation(TYPE type);
}
