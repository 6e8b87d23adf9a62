package com.landeto.redi.data.session;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CardSession extends GeneratedMessageLite<CardSession, CardSession.Builder>
        implements CardSessionOrBuilder {
    private static final CardSession DEFAULT_INSTANCE = new CardSession();
    public static final int CURRENT_CARD_ID_FIELD_NUMBER = 7;
    public static final int CURRENT_CARD_TYPE_FIELD_NUMBER = 9;
    public static final int CURRENT_CARD_URN_FIELD_NUMBER = 8;
    public static final int CURRENT_CONTENT_ID_FIELD_NUMBER = 10;
    public static final int CURRENT_CONTENT_URN_FIELD_NUMBER = 11;
    public static final int CURRENT_COURSE_ID_FIELD_NUMBER = 3;
    public static final int CURRENT_COURSE_URN_FIELD_NUMBER = 4;
    public static final int CURRENT_STACK_ID_FIELD_NUMBER = 5;
    public static final int CURRENT_STACK_URN_FIELD_NUMBER = 6;
    private static volatile Parser<CardSession> PARSER;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    public static final int STARTED_AT_FIELD_NUMBER = 1;
    private int bitField0_;
    private int currentCardType_;
    private String sessionId_ = "";
    private long startedAt_;
    private String currentCourseId_ = "";
    private String currentCourseUrn_ = "";
    private String currentStackId_ = "";
    private String currentStackUrn_ = "";
    private String currentCardId_ = "";
    private String currentCardUrn_ = "";
    private String currentContentId_ = "";
    private String currentContentUrn_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CardSession.class, DEFAULT_INSTANCE);
    }

    public enum CardType implements EnumLite {
        OVERVIEW(0),
        SUMMARY(1),
        QUIZ(2),
        FLASHCARD(3),
        SOLUTION(4),
        UNKNOWN(5),
        UNRECOGNIZED(-1);
        
        public static final int FLASHCARD_VALUE = 3;
        public static final int OVERVIEW_VALUE = 0;
        public static final int QUIZ_VALUE = 2;
        public static final int SOLUTION_VALUE = 4;
        public static final int SUMMARY_VALUE = 1;
        public static final int UNKNOWN_VALUE = 5;
        private static final EnumLiteMap<CardType> internalValueMap = new EnumLiteMap<CardType>() {
            
            @Override
            public CardType findValueByNumber(int number) {
                return CardType.forNumber(number);
            }
        };
        private final int value;

        public static final class CardTypeVerifier implements EnumVerifier {
            static final EnumVerifier INSTANCE = new CardTypeVerifier();

            
            @Override
            public boolean isInRange(int number) {
                return CardType.forNumber(number) != null;
            }
        }

        
        @Deprecated
        public static CardType valueOf(int value) {
            return forNumber(value);
        }

        public static CardType forNumber(int value) {
            if (value == 0) {
                return OVERVIEW;
            }
            if (value == 1) {
                return SUMMARY;
            }
            if (value == 2) {
                return QUIZ;
            }
            if (value == 3) {
                return FLASHCARD;
            }
            if (value == 4) {
                return SOLUTION;
            }
            if (value != 5) {
                return null;
            }
            return UNKNOWN;
        }

        
        public static EnumLiteMap<CardType> internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return CardTypeVerifier.INSTANCE;
        }

        
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private CardType(int value) {
            this.value = value;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CardSession, Builder> implements CardSessionOrBuilder {

        public Builder() {
            super(CardSession.defaultInstance());
        }

        public void setStartedAt(long startedAt) {
            copyOnWrite();
            ((CardSession) this.instance).setStartedAt(startedAt);
        }

        public void setSessionId(String str) {
            copyOnWrite();
            ((CardSession) this.instance).setSessionId(str);
        }

        public void setCurrentCourseId(String str) {
            copyOnWrite();
            ((CardSession) this.instance).setCurrentCourseId(str);
        }

        public void setCurrentCourseUrn(String str) {
            copyOnWrite();
            ((CardSession) this.instance).setCurrentCourseUrn(str);
        }

        public void setCurrentStackId(String str) {
            copyOnWrite();
            ((CardSession) this.instance).setCurrentStackId(str);
        }

        public void setCurrentStackUrn(String str) {
            copyOnWrite();
            ((CardSession) this.instance).setCurrentStackUrn(str);
        }

        public void setCurrentCardId(String str) {
            copyOnWrite();
            ((CardSession) this.instance).setCurrentCardId(str);
        }

        public void setCurrentCardUrn(String str) {
            copyOnWrite();
            ((CardSession) this.instance).setCurrentCardUrn(str);
        }

        public void setCurrentCardTypeValue(int i) {
            copyOnWrite();
            ((CardSession) this.instance).setCurrentCardTypeValue(i);
        }

        public void setCurrentContentId(String str) {
            copyOnWrite();
            ((CardSession) this.instance).setCurrentContentId(str);
        }

        public void setCurrentContentUrn(String str) {
            copyOnWrite();
            ((CardSession) this.instance).setCurrentContentUrn(str);
        }
    }

    private CardSession() {
    }

    public final int getCurrentCardTypeValue() {
        return this.currentCardType_;
    }

    private void setCurrentCardTypeValue(int i) {
        this.currentCardType_ = i;
    }

    public final CardType getCurrentCardType() {
        CardType forNumber = CardType.forNumber(this.currentCardType_);
        return forNumber == null ? CardType.UNRECOGNIZED : forNumber;
    }

    private void setCurrentCardType(CardType cardType) {
        this.currentCardType_ = cardType.getNumber();
    }

    public final boolean hasCurrentContentId() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getCurrentContentId() {
        return this.currentContentId_;
    }

    public final ByteString getCurrentContentIdBytes() {
        return ByteString.copyFromUtf8(this.currentContentId_);
    }

    private void setCurrentContentId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.currentContentId_ = str;
    }

    private void clearCurrentContentId() {
        this.bitField0_ &= -2;
        this.currentContentId_ = getDefaultInstance().getCurrentContentId();
    }

    private void setCurrentContentIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currentContentId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public final boolean hasCurrentContentUrn() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getCurrentContentUrn() {
        return this.currentContentUrn_;
    }

    public final ByteString getCurrentContentUrnBytes() {
        return ByteString.copyFromUtf8(this.currentContentUrn_);
    }

    private void setCurrentContentUrn(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.currentContentUrn_ = str;
    }

    private void clearCurrentContentUrn() {
        this.bitField0_ &= -3;
        this.currentContentUrn_ = getDefaultInstance().getCurrentContentUrn();
    }

    private void setCurrentContentUrnBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currentContentUrn_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public final String getCurrentCardId() {
        return this.currentCardId_;
    }

    public final ByteString getCurrentCardIdBytes() {
        return ByteString.copyFromUtf8(this.currentCardId_);
    }

    private void setCurrentCardId(String str) {
        str.getClass();
        this.currentCardId_ = str;
    }

    private void clearCurrentCardId() {
        this.currentCardId_ = getDefaultInstance().getCurrentCardId();
    }

    private void setCurrentCardIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currentCardId_ = byteString.toStringUtf8();
    }

    public final String getCurrentCardUrn() {
        return this.currentCardUrn_;
    }

    public final ByteString getCurrentCardUrnBytes() {
        return ByteString.copyFromUtf8(this.currentCardUrn_);
    }

    private void setCurrentCardUrn(String str) {
        str.getClass();
        this.currentCardUrn_ = str;
    }

    private void clearCurrentCardUrn() {
        this.currentCardUrn_ = getDefaultInstance().getCurrentCardUrn();
    }

    private void setCurrentCardUrnBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currentCardUrn_ = byteString.toStringUtf8();
    }

    public final String getCurrentStackId() {
        return this.currentStackId_;
    }

    public final ByteString getCurrentStackIdBytes() {
        return ByteString.copyFromUtf8(this.currentStackId_);
    }

    private void setCurrentStackId(String str) {
        str.getClass();
        this.currentStackId_ = str;
    }

    private void clearCurrentStackId() {
        this.currentStackId_ = getDefaultInstance().getCurrentStackId();
    }

    private void setCurrentStackIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currentStackId_ = byteString.toStringUtf8();
    }

    public final String getCurrentStackUrn() {
        return this.currentStackUrn_;
    }

    public final ByteString getCurrentStackUrnBytes() {
        return ByteString.copyFromUtf8(this.currentStackUrn_);
    }

    private void setCurrentStackUrn(String str) {
        str.getClass();
        this.currentStackUrn_ = str;
    }

    private void clearCurrentStackUrn() {
        this.currentStackUrn_ = getDefaultInstance().getCurrentStackUrn();
    }

    private void setCurrentStackUrnBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currentStackUrn_ = byteString.toStringUtf8();
    }

    public final String getSessionId() {
        return this.sessionId_;
    }

    public final ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    private void setSessionId(String str) {
        str.getClass();
        this.sessionId_ = str;
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sessionId_ = byteString.toStringUtf8();
    }

    public final long getStartedAt() {
        return this.startedAt_;
    }

    private void setStartedAt(long startedAt) {
        this.startedAt_ = startedAt;
    }

    private void clearStartedAt() {
        this.startedAt_ = 0;
    }

    public final String getCurrentCourseId() {
        return this.currentCourseId_;
    }

    public final ByteString getCurrentCourseIdBytes() {
        return ByteString.copyFromUtf8(this.currentCourseId_);
    }

    private void setCurrentCourseId(String str) {
        str.getClass();
        this.currentCourseId_ = str;
    }

    private void clearCurrentCourseId() {
        this.currentCourseId_ = getDefaultInstance().getCurrentCourseId();
    }

    private void setCurrentCourseIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currentCourseId_ = byteString.toStringUtf8();
    }

    public final String getCurrentCourseUrn() {
        return this.currentCourseUrn_;
    }

    public final ByteString getCurrentCourseUrnBytes() {
        return ByteString.copyFromUtf8(this.currentCourseUrn_);
    }

    private void setCurrentCourseUrn(String str) {
        str.getClass();
        this.currentCourseUrn_ = str;
    }

    private void clearCurrentCourseUrn() {
        this.currentCourseUrn_ = getDefaultInstance().getCurrentCourseUrn();
    }

    private void setCurrentCourseUrnBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currentCourseUrn_ = byteString.toStringUtf8();
    }

    public static CardSession parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CardSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CardSession parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CardSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CardSession parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CardSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CardSession parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CardSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CardSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CardSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardSession parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CardSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static CardSession parseFrom(InputStream inputStream) throws IOException {
        return (CardSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CardSession parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CardSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CardSession parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CardSession) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CardSession parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CardSession) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CardSession parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CardSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CardSession parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CardSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CardSession cardSession) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(cardSession);
    }

    
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CardSession();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\f\n\u1208\0\u000b\u1208\u0001", new Object[]{"bitField0_", "startedAt_", "sessionId_", "currentCourseId_", "currentCourseUrn_", "currentStackId_", "currentStackUrn_", "currentCardId_", "currentCardUrn_", "currentCardType_", "currentContentId_", "currentContentUrn_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CardSession> parser = PARSER;
                if (parser == null) {
                    synchronized (CardSession.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<CardSession>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CardSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CardSession> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CardSession defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
