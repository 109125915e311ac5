/*
 * Checks the search filters of the two list adapters under Robolectric. Each test fills a list and
 * filters it with several queries, then reads the adapter's item count and the list's first
 * element. The asserts on items.get(0) expect each adapter to narrow the very list it was given,
 * and expect an empty query to restore every original entry.
 */
package com.app.adapter;

import static org.junit.Assert.assertEquals;

import com.app.model.AuthoredThought;
import com.app.model.Thought;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdapterFilterTest {

    /**
     * Builds a bare Thought with only its text set, leaving the other fields at their defaults.
     */
    static Thought thought(String text) {
        Thought thought = new Thought();
        thought.text = text;
        return thought;
    }

    static AuthoredThought quote(String text, String author) {
        AuthoredThought quote = new AuthoredThought();
        quote.text = text;
        quote.author = author;
        return quote;
    }

    @Test
    public void statusFilterIgnoresCaseAndAnEmptyQueryBringsAllBack() {
        ArrayList<Thought> items = new ArrayList<>();
        items.add(thought("Good Morning sun"));
        items.add(thought("Late night"));
        SubCategoryAdapter adapter = new SubCategoryAdapter(RuntimeEnvironment.getApplication(), items, null);
        // "MORNING" is found in "Good Morning sun" only if case is ignored, so a count of 1 shows
        // the match is case-insensitive.
        adapter.filter("MORNING");
        assertEquals(1, adapter.getItemCount());
        assertEquals("Good Morning sun", items.get(0).text);
        adapter.filter("nothing like it");
        assertEquals(0, adapter.getItemCount());
        adapter.filter("");
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void thoughtFilterMatchesTextAndAuthorJoined() {
        ArrayList<AuthoredThought> items = new ArrayList<>();
        items.add(quote("ab", "cd"));
        items.add(quote("Be kind", "---"));
        ThoughtAdapter adapter = new ThoughtAdapter(RuntimeEnvironment.getApplication(), items, null);
        // "bc" is in neither "ab" nor "cd" alone. It matches only when text and author are joined
        // with nothing between them, as in "abcd", so a count of 1 shows the filter searches that
        // joined string.
        adapter.filter("bc");
        assertEquals(1, adapter.getItemCount());
        assertEquals("ab", items.get(0).text);
        adapter.filter("KIND");
        assertEquals("Be kind", items.get(0).text);
        adapter.filter("");
        assertEquals(2, adapter.getItemCount());
    }
}
