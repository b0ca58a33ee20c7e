// Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig): a fetch completes at
// once, so there is no timeout to keep.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setFetchTimeoutInSeconds(long fetchTimeoutInSeconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
