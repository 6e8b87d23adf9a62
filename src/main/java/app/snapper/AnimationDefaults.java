/*
 * Shared defaults: a spring built by CourseMapper.createSpring and an easing taken from
 * CaseFunction.floatMax.
 */
package app.snapper;

import app.callbacks2.QuizAction;

import app.mapping.CourseMapper;

import app.math.CaseFunction;

public abstract class AnimationDefaults {
  public static final QuizAction DEFAULT_SPRING = CourseMapper.createSpring(0.0f, 400.0f, null, 5);
  public static final CaseFunction DEFAULT_EASING = CaseFunction.floatMax;
}
