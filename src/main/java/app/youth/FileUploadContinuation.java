/*
 * Saved state for a suspended ChurchViewModel.attachPhoto call; the photo, an index and the last
 * result are kept here between suspensions. On resume it records the result, flags label and calls
 * attachPhoto again with zero and null arguments, passing this object as its continuation.
 */
package app.youth;

import app.feed2.EventPhoto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileUploadContinuation extends ContinuationImpl {
  public Object result;

  public EventPhoto file;

  public int index;

  public int label;

  public final ChurchViewModel uploadFile;

  public FileUploadContinuation(ChurchViewModel uploadFile, ContinuationImpl continuation) {
    super(continuation);
    this.uploadFile = uploadFile;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    return uploadFile.attachPhoto(0, null, this);
  }
}
