/*
 * Marker interface extending MessageLiteOrBuilder that adds no methods of its own.
 */
package com.landeto.redi.data.onboarding;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OnboardingSessionOrBuilder extends MessageLiteOrBuilder {
}
