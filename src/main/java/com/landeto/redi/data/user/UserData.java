package com.landeto.redi.data.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserData extends
        GeneratedMessageLite<UserData, UserData.Builder> implements UserDataOrBuilder {
    private UserData() {
        this.xid_ = "";
        this.authToken_ = "";
        this.refreshToken_ = "";
    }
    public static final int XID_FIELD_NUMBER = 1;
    private String xid_;
    /**
     * <code>string xid = 1;</code>
     * @return The xid.
     */
    public String getXid() {
        return xid_;
    }
    /**
     * <code>string xid = 1;</code>
     * @return The bytes for xid.
     */
    public ByteString
    getXidBytes() {
        return ByteString.copyFromUtf8(xid_);
    }
    /**
     * <code>string xid = 1;</code>
     * @param value The xid to set.
     */
    private void setXid(
            String value) {
        Class<?> valueClass = value.getClass();

        xid_ = value;
    }
    /**
     * <code>string xid = 1;</code>
     */
    private void clearXid() {

        xid_ = getDefaultInstance().getXid();
    }
    /**
     * <code>string xid = 1;</code>
     * @param value The bytes for xid to set.
     */
    private void setXidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        xid_ = value.toStringUtf8();
    }

    public static final int AUTHTOKEN_FIELD_NUMBER = 2;
    private String authToken_;
    /**
     * <code>string authToken = 2;</code>
     * @return The authToken.
     */
    public String getAuthToken() {
        return authToken_;
    }
    /**
     * <code>string authToken = 2;</code>
     * @return The bytes for authToken.
     */
    public ByteString
    getAuthTokenBytes() {
        return ByteString.copyFromUtf8(authToken_);
    }
    /**
     * <code>string authToken = 2;</code>
     * @param value The authToken to set.
     */
    private void setAuthToken(
            String value) {
        Class<?> valueClass = value.getClass();

        authToken_ = value;
    }
    /**
     * <code>string authToken = 2;</code>
     */
    private void clearAuthToken() {

        authToken_ = getDefaultInstance().getAuthToken();
    }
    /**
     * <code>string authToken = 2;</code>
     * @param value The bytes for authToken to set.
     */
    private void setAuthTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        authToken_ = value.toStringUtf8();
    }

    public static final int REFRESHTOKEN_FIELD_NUMBER = 3;
    private String refreshToken_;
    /**
     * <code>string refreshToken = 3;</code>
     * @return The refreshToken.
     */
    public String getRefreshToken() {
        return refreshToken_;
    }
    /**
     * <code>string refreshToken = 3;</code>
     * @return The bytes for refreshToken.
     */
    public ByteString
    getRefreshTokenBytes() {
        return ByteString.copyFromUtf8(refreshToken_);
    }
    /**
     * <code>string refreshToken = 3;</code>
     * @param value The refreshToken to set.
     */
    private void setRefreshToken(
            String value) {
        Class<?> valueClass = value.getClass();

        refreshToken_ = value;
    }
    /**
     * <code>string refreshToken = 3;</code>
     */
    private void clearRefreshToken() {

        refreshToken_ = getDefaultInstance().getRefreshToken();
    }
    /**
     * <code>string refreshToken = 3;</code>
     * @param value The bytes for refreshToken to set.
     */
    private void setRefreshTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        refreshToken_ = value.toStringUtf8();
    }

    public static final int LASTREFRESHMS_FIELD_NUMBER = 4;
    private long lastRefreshMs_;
    /**
     * <code>int64 lastRefreshMs = 4;</code>
     * @return The lastRefreshMs.
     */
    public long getLastRefreshMs() {
        return lastRefreshMs_;
    }
    /**
     * <code>int64 lastRefreshMs = 4;</code>
     * @param value The lastRefreshMs to set.
     */
    private void setLastRefreshMs(long value) {

        lastRefreshMs_ = value;
    }
    /**
     * <code>int64 lastRefreshMs = 4;</code>
     */
    private void clearLastRefreshMs() {

        lastRefreshMs_ = 0L;
    }

    public static final int VIEWUNPUBLISHED_FIELD_NUMBER = 5;
    private boolean viewUnpublished_;
    /**
     * <code>bool viewUnpublished = 5;</code>
     * @return The viewUnpublished.
     */
    public boolean getViewUnpublished() {
        return viewUnpublished_;
    }
    /**
     * <code>bool viewUnpublished = 5;</code>
     * @param value The viewUnpublished to set.
     */
    private void setViewUnpublished(boolean value) {

        viewUnpublished_ = value;
    }
    /**
     * <code>bool viewUnpublished = 5;</code>
     */
    private void clearViewUnpublished() {

        viewUnpublished_ = false;
    }

    public static UserData parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserData parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserData parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserData parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserData parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserData parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserData}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<UserData, Builder> implements
            UserDataOrBuilder {
        // Construct using com.landeto.redi.data.user.UserData.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserData();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "xid_",
                        "authToken_",
                        "refreshToken_",
                        "lastRefreshMs_",
                        "viewUnpublished_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0003\u0005\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserData> parser = PARSER;
                if (parser == null) {
                    synchronized (UserData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<UserData>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:UserData)
    private static final UserData DEFAULT_INSTANCE;
    static {
        UserData defaultInstance = new UserData();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserData.class, defaultInstance);
    }

    public static UserData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserData> PARSER;

    public static Parser<UserData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
