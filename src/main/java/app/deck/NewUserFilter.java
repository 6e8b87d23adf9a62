/*
 * A two-argument suspend lambda that tests a UserRepository.NewUser without suspending. It answers
 * true only when the owner's userFeatureEnabled flag is on and the user has properties that report
 * isEligible.
 */
package app.deck;

import com.landeto.redi.data.user.UserRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.CoroutineUtils;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambdaBase;

public final class NewUserFilter extends SuspendLambdaBase implements Function2 {
    public Object field;
    public final UserPropertiesUseCase owner;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a new instance with the same owner and the user in field.
        NewUserFilter filter = new NewUserFilter(this.owner, completion);
        filter.field = value;
        return filter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casts the first argument to UserRepository.NewUser and runs the body at once with Unit.
        return ((NewUserFilter)this.create((UserRepository.NewUser)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        UserRepository.NewUser user = (UserRepository.NewUser)this.field;
        boolean featureEnabled = this.owner.features.userFeatureEnabled;
        boolean matches = false;
        // With the feature off, properties are not read and the result is false.
        if (featureEnabled) {
            UserRepository.NewUser.LoggedInUser.UserProperties properties = user.getProperties();
            // Null properties also leave the answer false.
            if (properties != null) {
                matches = properties.isEligible();
            }
        }

        return Boolean.valueOf(matches);
    }

    public NewUserFilter(UserPropertiesUseCase owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }
}
