/*
 * AdSlot.Builder stores each setting in a private field that no getter exposes, unlike the Pangle
 * SDK's AdSlot, which has getters such as getCodeId.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the unserved com.bytedance.sdk.openadsdk (Pangle ad SDK). The ad service is not
 * rebuilt: this stand-in never loads an ad.
 * AdSlot holds the request settings given to its Builder.
 */
public class AdSlot {

    private String codeId;
    private float expressViewAcceptedWidth;
    private float expressViewAcceptedHeight;
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;
    private boolean supportDeepLink;
    private int adCount;
    private TTAdLoadType adLoadType;

    private AdSlot() {
    }

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewAcceptedWidth = width;
            slot.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageAcceptedWidth = width;
            slot.imageAcceptedHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            slot.adLoadType = adLoadType;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
