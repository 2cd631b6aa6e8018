/*
 * Loads tax data that is in effect on a given date: tax rule entities visible to an organization,
 * one tax rate row from a tax code, and tax code entities by id. Each query passes its filters as
 * an array, and the service helpers combine them with AND. The two organization-scoped queries
 * build the same organization filter with the same fallback. Every date filter also accepts rows
 * whose end date is empty.
 */
package kd.taxc.ttc.common.util.transactiontax;

import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.taxc.ttc.common.constant.TtcEntityConstant;

public class ObjectQueryUtils {
    public static DynamicObject[] queryBdtaxrTaxRules(String select, long orgId, long countryId, Date date, Long taxsystem, Object taxtype) {

        // When the base-data helper returns no filter, the query falls back to rows used by orgId
        // or rows with control strategy 5. The code relies on or() extending orgid, because its
        // result is not reassigned.
        QFilter orgid = BaseDataServiceHelper.getBaseDataFilter(TtcEntityConstant.TTC_TAX_RULES, orgId);
        if (null == orgid) {
            orgid = new QFilter("useorg", "=", orgId);
            QFilter ctrlstrategy = new QFilter("ctrlstrategy", "=", 5);
            orgid.or(ctrlstrategy);
        }

        QFilter enable = new QFilter("enable", "=", "1");
        QFilter status = new QFilter("status", "=", "C");
        QFilter startdate = new QFilter("startdate", "<=", date);
        QFilter endDate = new QFilter("enddate", ">=", date);
        // A rule with a null enddate counts as still in force on any date on or after its start.
        endDate.or(QFilter.isNull("enddate"));
        QFilter taxsystemQ = new QFilter("taxsystem", "=", taxsystem);
        // taxtype is the value of an "in" condition, so it can hold several tax types at once.
        QFilter taxtypeQ = new QFilter("taxtype", "in", taxtype);
        QFilter[] q = new QFilter[]{orgid, enable, status, startdate, endDate, taxsystemQ, taxtypeQ};

        return BusinessDataServiceHelper.load(TtcEntityConstant.TTC_TAX_RULES, select, q);
    }

    public static DynamicObject queryBastaxTaxcode(long id,long countryId, Date date){
        QFilter idQ = new QFilter("id", "=", id);
        // This country filter applies to the tax rate entries, not to the tax code header as in
        // queryTaxCode.
        QFilter country = new QFilter("entryentity.taxrate.country", "=", countryId);

        QFilter startdate = new QFilter("entryentity.taxrate.activedate", "<=", date);
        QFilter endDate = new QFilter("entryentity.taxrate.expdate", ">=", date);
        endDate.or(QFilter.isNull("entryentity.taxrate.expdate"));

        QFilter[] q = new QFilter[]{idQ,startdate,endDate,country};

        // Returns plain query rows that carry only the four tax rate fields, not full tax code
        // entities.
        DynamicObjectCollection dos = QueryServiceHelper.query("bastax_taxcode", "entryentity.taxrate.id,entryentity.taxrate.name,entryentity.taxrate.number,entryentity.taxrate.taxrate", q);

        // Only the first matching row is returned. No order is given, so when several rates are
        // active for the country, which one comes first is left to the query.
        if (dos.size()>0){
            return dos.get(0);
        }else{
            return null;
        }
    }

    public static DynamicObject[] queryTaxCode(List<Long> ids, long orgId, long countryId, Date date) {

        QFilter orgid = BaseDataServiceHelper.getBaseDataFilter("bastax_taxcode", orgId);
        if (null == orgid) {
            orgid = new QFilter("useorg", "=", orgId);
            QFilter ctrlstrategy = new QFilter("ctrlstrategy", "=", 5);
            orgid.or(ctrlstrategy);
        }
        // ids must not be null, because toArray is called on it.
        QFilter codeIds = new QFilter("id", "in", ids.toArray());
        QFilter country = new QFilter("country", "=", countryId);

        QFilter enable = new QFilter("enable", "=", "1");
        QFilter status = new QFilter("status", "=", "C");
        QFilter startdate = new QFilter("startdate", "<=", date);
        QFilter endDate = new QFilter("enddate", ">=", date);
        endDate.or(QFilter.isNull("enddate"));

        QFilter[] q = new QFilter[]{orgid, country, enable, status, startdate, endDate, codeIds};

        return BusinessDataServiceHelper.load("bastax_taxcode", "id,name,number,taxtype,offsetlogo,taxcodeproperty", q);
    }
}
