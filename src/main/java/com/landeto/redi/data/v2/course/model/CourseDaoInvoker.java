/*
 * Acts as a single Function1 whose behaviour is fixed by the integer kind passed at construction.
 * Kinds 0 to 6 cast the target to CourseDao_Impl, call one of its load methods with the argument
 * cast to f_2, and return Unit. Any other kind treats the target as an OnScreenActionResult and
 * returns the result of ib_2.a with the argument cast to ScreenAction.
 */
package com.landeto.redi.data.v2.course.model;

import com.uxcam.internals.ib_2;
import com.uxcam.screenaction.OnScreenActionResult;
import com.uxcam.screenaction.models.ScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.f_2;

public final class CourseDaoInvoker implements Function1 {
    /**
     * Kind and target must agree: a CourseDao_Impl target with a kind outside 0 to 6 fails with
     * ClassCastException in invoke, and so does the reverse.
     */
    public final int kind;
    public final Object target;

    public CourseDaoInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CourseDao_Impl) target).loadCourseKeywords((f_2) arg);
                return Unit.INSTANCE;
            case 1:
                ((CourseDao_Impl) target).loadCourseSections((f_2) arg);
                return Unit.INSTANCE;
            case 2:
                ((CourseDao_Impl) target).loadAssets((f_2) arg);
                return Unit.INSTANCE;
            case 3:
                ((CourseDao_Impl) target).loadSubjects((f_2) arg);
                return Unit.INSTANCE;
            case 4:
                ((CourseDao_Impl) target).loadSectionStacks((f_2) arg);
                return Unit.INSTANCE;
            case 5:
                ((CourseDao_Impl) target).loadConcepts((f_2) arg);
                return Unit.INSTANCE;
            case 6:
                ((CourseDao_Impl) target).loadStackKeywords((f_2) arg);
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 6, negative values included.
            default:
                OnScreenActionResult onScreenActionResult = (OnScreenActionResult) target;
                return ib_2.a(onScreenActionResult, (ScreenAction) arg);
        }
    }
}
