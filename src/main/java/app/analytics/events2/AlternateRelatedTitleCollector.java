/*
 * Turns one SearchData2 into a list of RelatedTitle values. invoke casts its first argument,
 * create stores it in data on a fresh instance, and invokeSuspend walks search.courses, gathers
 * the related titles of every course, keeps those whose name is non-null and non-empty, and drops
 * later repeats of a name. The work runs straight through without suspending, and the list is
 * returned directly.
 */
package app.analytics.events2;

import app.graphql.Course4;
import app.graphql.RelatedTitle2;
import app.graphql.SearchData2;

import sharpen.SharpenTitle;

import com.landeto.redi.data.v2.explore.model.RelatedTitle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Same pipeline as RelatedTitleCollector, applied to the courses of a search result.
public final class AlternateRelatedTitleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create. invokeSuspend casts it to SearchData2, so any other value fails
     * there with a ClassCastException.
     */
    public Object data;

    public AlternateRelatedTitleCollector(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        AlternateRelatedTitleCollector b = new AlternateRelatedTitleCollector($completion);
        b.data = value;
        return b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance through create, so two calls never share one data field.
        return ((AlternateRelatedTitleCollector) create((SearchData2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        to.i2_2.throwOnFailure($result);
        Iterable<Course4> courses = (Iterable<Course4>) ((SearchData2) this.data).search.courses;
        Collection<RelatedTitle2> relatedTitles = new ArrayList<>();
        for (Course4 course : courses) {
            sn.f0_2.q((Iterable) course.data.relatedTitles, relatedTitles);
        }
        Collection<SharpenTitle> destination = new ArrayList<>(sn.b0_2.collectionSizeOrDefault(relatedTitles, 10));
        for (RelatedTitle2 rt : (Iterable<RelatedTitle2>) relatedTitles) {
            destination.add(rt.sharpenTitle);
        }
        Collection<RelatedTitle> filtered = new ArrayList<>();
        for (SharpenTitle title : (Iterable<SharpenTitle>) destination) {
            String name = title.name;
            RelatedTitle item = null;
            // A name of "" is set to null and skipped, while " " has length 1 and is kept.
            if (name != null) {
                if (!(name.length() > 0)) {
                    name = null;
                }
                if (name != null) {
                    item = new RelatedTitle(title.id, name);
                }
            }
            if (item != null) {
                filtered.add(item);
            }
        }
        Set seen = new HashSet();
        Collection result = new ArrayList();
        for (Object element : filtered) {
            RelatedTitle rt = (RelatedTitle) element;
            // HashSet.add returns false for a name already seen, so the names A, B, A yield A then
            // B. The first entry wins and keeps its id.
            if (seen.add(rt.getName())) {
                result.add(element);
            }
        }
        return result;
    }
}
