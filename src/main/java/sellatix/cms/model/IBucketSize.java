/*
 * Names the bucket size codes as plain int constants taken from the IDL enum eBucketSize, so model
 * and UI code can use them without referring to that enum.
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherMedia.eBucketSize;

/**
 * The bucket size as the model and the UI call it: the values of eBucketSize, NONE the lowest.
 */
public interface IBucketSize {
    /**
     * Each constant equals the matching eBucketSize int value, so a bucket size code read from the
     * node compares directly with these constants without any conversion.
     */
    int BUCKET_SIZE_NONE = eBucketSize._BUCKET_SIZE_NONE;
    int BUCKET_SIZE_4K = eBucketSize._BUCKET_SIZE_4K;
    int BUCKET_SIZE_8K = eBucketSize._BUCKET_SIZE_8K;
    int BUCKET_SIZE_16K = eBucketSize._BUCKET_SIZE_16K;
    int BUCKET_SIZE_32K = eBucketSize._BUCKET_SIZE_32K;
    int BUCKET_SIZE_64K = eBucketSize._BUCKET_SIZE_64K;
    int BUCKET_SIZE_128K = eBucketSize._BUCKET_SIZE_128K;
    int BUCKET_SIZE_256K = eBucketSize._BUCKET_SIZE_256K;
    int BUCKET_SIZE_512K = eBucketSize._BUCKET_SIZE_512K;
    int BUCKET_SIZE_1M = eBucketSize._BUCKET_SIZE_1M;
    int BUCKET_SIZE_2M = eBucketSize._BUCKET_SIZE_2M;
    int BUCKET_SIZE_4M = eBucketSize._BUCKET_SIZE_4M;
    int BUCKET_SIZE_8M = eBucketSize._BUCKET_SIZE_8M;
    int BUCKET_SIZE_16M = eBucketSize._BUCKET_SIZE_16M;
}
