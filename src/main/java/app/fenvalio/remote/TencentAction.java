package app.fenvalio.remote;

import java.util.Arrays;
import java.util.List;

/**
 * Tencent Cloud actions, sent as X-TC-Action. The order is fixed: ActionSwitchMap and TencentSigner
 * pick host, version and keys by ordinal (0 age and 1 gender on ft, 2 and 3 on aiart, 4 on fmu).
 */
public enum TencentAction {
    CHANGE_AGE_PIC("ChangeAgePic"),
    SWAP_GENDER_PIC("SwapGenderPic"),
    IMAGE_TO_IMAGE("ImageToImage"),
    GENERATE_AVATAR("GenerateAvatar"),
    STYLE_IMAGE("StyleImage");

    public static final List<TencentAction> ENTRIES = Arrays.asList(values());
    public final String action;

    TencentAction(String action) {
        this.action = action;
    }
}
