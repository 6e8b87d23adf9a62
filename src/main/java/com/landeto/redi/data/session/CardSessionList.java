package com.landeto.redi.data.session;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CardSessionList extends GeneratedMessageLite implements CardSessionListOrBuilder {
    public static final int FLASH_SESSION_FIELD_NUMBER = 1;
    private static final CardSessionList DEFAULT_INSTANCE;
    public static final int QUIZ_SESSION_FIELD_NUMBER = 2;
    public static final int SOLUTION_SESSION_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private int bitField0_;
    private CardSession flashSession_;
    private CardSession quizSession_;
    private CardSession solutionSession_;

    static {
        CardSessionList defaultInstance = new CardSessionList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CardSessionList.class, defaultInstance);
    }

    private CardSessionList() {
    }

    private void clearFlashSession() {
        this.flashSession_ = null;
        this.bitField0_ &= -2;
    }

    private void clearQuizSession() {
        this.quizSession_ = null;
        this.bitField0_ &= -3;
    }

    private void clearSolutionSession() {
        this.solutionSession_ = null;
        this.bitField0_ &= -5;
    }

    public static void clearFlashSessionOf(CardSessionList list) {
        list.clearFlashSession();
    }

    public static void clearQuizSessionOf(CardSessionList list) {
        list.clearQuizSession();
    }

    public static void clearSolutionSessionOf(CardSessionList list) {
        list.clearSolutionSession();
    }

    public static CardSessionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeFlashSessionOf(CardSessionList list, CardSession session) {
        list.mergeFlashSession(session);
    }

    public static void mergeQuizSessionOf(CardSessionList list, CardSession session) {
        list.mergeQuizSession(session);
    }

    public static void mergeSolutionSessionOf(CardSessionList list, CardSession session) {
        list.mergeSolutionSession(session);
    }

    public static CardSessionList getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void mergeFlashSession(CardSession value) {
        value.getClass();
        CardSession current = this.flashSession_;
        if (current != null && current != CardSession.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = CardSession.newBuilder(this.flashSession_);
            builder.mergeFrom(value);
            this.flashSession_ = (CardSession)builder.buildPartial();
        } else {
            this.flashSession_ = value;
        }

        this.bitField0_ |= 1;
    }

    private void mergeQuizSession(CardSession value) {
        value.getClass();
        CardSession current = this.quizSession_;
        if (current != null && current != CardSession.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = CardSession.newBuilder(this.quizSession_);
            builder.mergeFrom(value);
            this.quizSession_ = (CardSession)builder.buildPartial();
        } else {
            this.quizSession_ = value;
        }

        this.bitField0_ |= 2;
    }

    private void mergeSolutionSession(CardSession value) {
        value.getClass();
        CardSession current = this.solutionSession_;
        if (current != null && current != CardSession.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = CardSession.newBuilder(this.solutionSession_);
            builder.mergeFrom(value);
            this.solutionSession_ = (CardSession)builder.buildPartial();
        } else {
            this.solutionSession_ = value;
        }

        this.bitField0_ |= 4;
    }

    public static Builder newBuilder() {
        return (CardSessionList.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CardSessionList parseDelimitedFrom(InputStream stream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static CardSessionList parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFlashSession(CardSession value) {
        value.getClass();
        this.flashSession_ = value;
        this.bitField0_ |= 1;
    }

    private void setQuizSession(CardSession value) {
        value.getClass();
        this.quizSession_ = value;
        this.bitField0_ |= 2;
    }

    private void setSolutionSession(CardSession value) {
        value.getClass();
        this.solutionSession_ = value;
        this.bitField0_ |= 4;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CardSessionList();
            case NEW_BUILDER:
                return new CardSessionList.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "flashSession_", "quizSession_", "solutionSession_"};
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", objects
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CardSessionList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CardSession getFlashSession() {
        CardSession session = this.flashSession_;
        if (session == null) {
            session = CardSession.getDefaultInstance();
        }

        return session;
    }

    public CardSession getQuizSession() {
        CardSession session = this.quizSession_;
        if (session == null) {
            session = CardSession.getDefaultInstance();
        }

        return session;
    }

    public CardSession getSolutionSession() {
        CardSession session = this.solutionSession_;
        if (session == null) {
            session = CardSession.getDefaultInstance();
        }

        return session;
    }

    public boolean hasFlashSession() {
        boolean result;
        if ((this.bitField0_ & 1) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public boolean hasQuizSession() {
        boolean result;
        if ((this.bitField0_ & 2) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public boolean hasSolutionSession() {
        boolean result;
        if ((this.bitField0_ & 4) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static Builder newBuilder(CardSessionList list) {
        return (CardSessionList.Builder) DEFAULT_INSTANCE.createBuilder(list);
    }

    public static CardSessionList parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static CardSessionList parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static CardSessionList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardSessionList parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static CardSessionList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CardSessionList parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static CardSessionList parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static CardSessionList parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static CardSessionList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardSessionList parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements CardSessionListOrBuilder {
        public Builder() {
            super(CardSessionList.getDefaultInstanceForBuilder());
        }

        public final void clearFlashSession2() {
            this.copyOnWrite();
            CardSessionList.clearFlashSessionOf((CardSessionList) this.instance);
        }

        public final void clearQuizSession2() {
            this.copyOnWrite();
            CardSessionList.clearQuizSessionOf((CardSessionList) this.instance);
        }

        public final void clearSolutionSession2() {
            this.copyOnWrite();
            CardSessionList.clearSolutionSessionOf((CardSessionList) this.instance);
        }

        public final void mergeFlashSession2(CardSession session) {
            this.copyOnWrite();
            CardSessionList.mergeFlashSessionOf((CardSessionList) this.instance, session);
        }

        public final void mergeQuizSession2(CardSession session) {
            this.copyOnWrite();
            CardSessionList.mergeQuizSessionOf((CardSessionList) this.instance, session);
        }

        public final void mergeSolutionSession2(CardSession session) {
            this.copyOnWrite();
            CardSessionList.mergeSolutionSessionOf((CardSessionList) this.instance, session);
        }
    }
}
