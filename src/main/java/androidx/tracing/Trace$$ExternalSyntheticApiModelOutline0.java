/*
 * Static factory methods that each build and return one new platform object: a topics request
 * builder, a web message, a tracing config builder or a deletion request builder, each constructed
 * with no further setup; one more method does nothing.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
     public static /* synthetic */ GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
         return new GetTopicsRequest.Builder();
     }
 
     /**
      * Hands the data and port array straight to the WebMessage constructor, unchecked and
      * unchanged.
      */
     public static /* synthetic */ WebMessage newWebMessage(String data, WebMessagePort[] ports) {
         return new WebMessage(data, ports);
     }
 
     public static /* synthetic */ TracingConfig.Builder newTracingConfigBuilder() {
         return new TracingConfig.Builder();
     }

     public static /* synthetic */ DeletionRequest.Builder newDeletionRequestBuilder() {
         return new DeletionRequest.Builder();
     }
 
     public static /* synthetic */ void noOp() {
     }
}
