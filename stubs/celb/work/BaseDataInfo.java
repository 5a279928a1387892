// Stand-in for the ads, SKU and signal SDK that LogoActivity starts, which no registry serves.
package celb.work;

public class BaseDataInfo {
    // Placeholders: the real ids come with the channel's build.
    public static final String ISSUEDID = "issued-id";
    public static final String ISSUEDCHANNELID = "issued-channel-id";
}
