/*
 * Contract for a type that carries a Question, which getContent returns.
 */
package app.content3;

import app.course.progress.Question;

public interface Contentful {
    Question getContent();
}
