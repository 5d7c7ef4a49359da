/*
 * Storage contract for four tag slots. Each slot has an input of type TagInputSource and a String
 * value, each with an observe stream and a save call that returns a Completable.
 */
package app.domain.usecases;

import io.reactivex.Completable;
import io.reactivex.Observable;

import app.tags.TagInputSource;

public interface PreferenceTagRepository {
    Observable observeTag1Input();
    Observable observeTag2Input();
    Observable observeTag3Input();
    Observable observeTag4Input();
    Observable observeTag1Value();
    Observable observeTag2Value();
    Observable observeTag3Value();
    Observable observeTag4Value();
    Completable saveTag1Input(TagInputSource input);
    Completable saveTag2Input(TagInputSource input);
    Completable saveTag3Input(TagInputSource input);
    Completable saveTag4Input(TagInputSource input);
    Completable saveTag1Value(String value);
    Completable saveTag2Value(String value);
    Completable saveTag3Value(String value);
    Completable saveTag4Value(String value);
}
