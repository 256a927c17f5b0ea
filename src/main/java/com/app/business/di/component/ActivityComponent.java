/*
 * Declares the Dagger component that performs field injection for the business module's
 * activities. Each inject overload takes one concrete activity class, and calling it with an
 * activity sets that activity's @Inject fields. The @Component annotation lists no modules or
 * dependencies, so every injected object has to come from an @Inject-annotated constructor.
 */
package com.app.business.di.component;

import com.app.business.ui.BusinessAdressActivity;
import com.app.business.ui.BusinessIndexDetailsActivity;
import com.app.business.ui.BusinessOrderActivity;
import com.app.business.ui.BusinessPayActivity;
import com.app.business.ui.BusinessPhotoActivity;
import com.app.business.ui.CollectionActivity;
import com.app.business.ui.CouponActivity;
import com.app.business.ui.EvaluateDetailsActivity;
import com.app.business.ui.NewReceiptAddressActivity;
import com.app.business.ui.OrderEvaluateActivity;
import com.app.business.ui.PhotoViewViewPageActivity;
import com.app.business.ui.ReceiptAddressActivity;
import com.app.business.ui.ShopEvaluateActivity;
import com.app.business.ui.optometry.OptometryCancelServiceActivity;
import com.app.business.ui.optometry.OptometryCancelServiceReasonActivity;
import com.app.business.ui.optometry.OptometryListActivity;
import com.app.business.ui.optometry.OptometryMainActivity;
import com.app.business.ui.optometry.OptometryMsgByDoctorActivity;
import com.app.business.ui.optometry.OptometryShopMsgActivity;
import com.app.business.ui.order.OptometryOrderDetailsActivity;
import com.app.business.ui.order.OptometryOrderDetailsFinshActivity;
import com.app.business.ui.order.OrderConsultationActivity;
import com.app.business.ui.order.OrderDiscountDetailsActivity;
import com.lib.framework.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component
public interface ActivityComponent {

    void inject(ShopEvaluateActivity activity);                           //商家评论

    void inject(EvaluateDetailsActivity activity);                           //查看评论

    void inject(OrderEvaluateActivity activity);                           //订单评论

    void inject(CouponActivity activity);

    void inject(CollectionActivity activity);

    void inject(BusinessPhotoActivity activity);

    void inject(PhotoViewViewPageActivity activity);

    void inject(BusinessAdressActivity activity);

    void inject(BusinessIndexDetailsActivity activity);

    void inject(ReceiptAddressActivity activity);

    void inject(NewReceiptAddressActivity activity);

    void inject(OptometryMainActivity activity);

    void inject(OptometryShopMsgActivity activity);

    void inject(BusinessPayActivity activity); //提交订单

    void inject(OptometryMsgByDoctorActivity activity);

    void inject(OptometryOrderDetailsActivity activity);

    void inject(OrderConsultationActivity activity);


    void inject(OptometryOrderDetailsFinshActivity activity); //视光订单接单之后详情

    void inject(OrderDiscountDetailsActivity activity);


    void inject(OptometryCancelServiceActivity activity);

    void inject(OptometryCancelServiceReasonActivity activity);

    void inject(OptometryListActivity activity);

    void inject(BusinessOrderActivity activity); //我的订单
}
