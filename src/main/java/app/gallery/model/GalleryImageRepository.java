package app.gallery.model;

import async.Operation;
import async.OptionalResult;
import async.ResultStream;
import async.ValueResult;

import query.ImageCriteria;
import query.ImageFilter;
import query.ImageSpec;

import users.User;

import java.util.List;

public interface GalleryImageRepository {

    Operation findById(long imageId);

    Operation findByUser(User user);

    ValueResult findByFilter(ImageFilter filter);

    OptionalResult findBySpec(ImageCriteria criteria);

    ResultStream findAll(ImageSpec spec);

    Operation findAll(List items);

}
